/*
 * Base for arrow sequence builders: subclasses fill the list with directions and null pause slots,
 * and arrow speed is scaled by 1 unless overridden.
 */
package teltabex.content;

import java.util.ArrayList;
import java.util.Random;

public abstract class ArrowSequenceGenerator {

	ArrayList<ArrowDirection> list = new ArrayList<>();
	Random random = new Random();

	public float getSpeedModifier() {
		return 1f;
	}


	public void addPause(int count){
		for(int a = 0; a < count; a++){
			list.add(null);
		}
	}
	
	abstract ArrayList<ArrowDirection> generateSequence();
}
