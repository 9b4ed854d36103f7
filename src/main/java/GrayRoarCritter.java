import java.awt.Color;

/**
 * Roar critter which is gray.
 * Always fights with ROAR
 */
public class GrayRoarCritter extends Critter {

	@Override
	public Color getColor() {
		return Color.GRAY;
	}

	@Override
	public Critter.Attack fight(String opponent) {
		return Attack.ROAR;
	}

	@Override
	public String toString(){
		return "S";
	}

}
