/*
 * Builds 100 groups of random directions separated by pauses, with arrows moving 1.3 times faster
 * than the base speed.
 */
package teltabex.content;

import java.util.ArrayList;

public class RandomSequenceGenerator extends ArrowSequenceGenerator {
	
	@Override
	public float getSpeedModifier() {
		return super.getSpeedModifier() * 1.3F;
	}
	
	@Override
	public ArrayList<ArrowDirection> generateSequence() {
		int minPause = 3;
		for(int s = 0; s < 100; s++){
			float p = 3f;
			// Since p starts at 3, each group's first arrow always spawns; later ones pass with
			// chance 0.9, then 0.27, each preceded by three pauses. Every group ends with 4 to 7
			// pauses.
			while(random.nextFloat() < p) {
				p *= 0.3f;
				addPause(minPause);
				list.add(ArrowDirection.randomKeypadDirection());
			}
			addPause(random.nextInt(4, 8));
		}
		return list;
	}
	
	
}
