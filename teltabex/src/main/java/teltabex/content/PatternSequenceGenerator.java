/*
 * Builds 100 random directions, each followed by seven pause slots, so arrows arrive at a steady
 * rhythm of one every eight slots.
 */
package teltabex.content;

import java.util.ArrayList;

public class PatternSequenceGenerator extends ArrowSequenceGenerator {
	
	@Override
	public ArrayList<ArrowDirection> generateSequence() {
		
		for(int s = 0; s < 100; s++){
			list.add(ArrowDirection.randomKeypadDirection());
			addPause(7);
		}
		
		return list;
	}
	
	
}
