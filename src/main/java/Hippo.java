/*
 * Models a critter that accepts one meal per unit of energy and uses one unit per meal; while
 * energy remains it scratches and shows gray, and once energy runs out it refuses food, pounces
 * and shows white. It keeps a random heading for five moves at a time.
 */
import java.awt.Color;
import java.util.Random;

public class Hippo extends Critter {

	private Random random;
	private int direction;
	private int energy;

	private int moveCount;

	public Hippo(int startingEnergy) {
		energy = startingEnergy;
		random = new Random();
		moveCount = 0;
	}

	@Override
	public boolean eat(){
		if (energy > 0) {
			energy--;
			return true;
		}
		return false;
	}

	@Override
	public Critter.Attack fight(String opponent) {
		if (energy > 0) {
			return Critter.Attack.SCRATCH;
		}
		return Critter.Attack.POUNCE;
	}

	@Override
	public Color getColor() {
		if (energy > 0) {
			return Color.GRAY;
		}
		return Color.WHITE;
	}

	@Override
	public String toString() {
		return String.valueOf(energy);
	}

	@Override
	public Critter.Direction getMove() {

		// pick a new random direction every fifth move
		if (moveCount % 5 == 0) {
			direction = random.nextInt(4);
		}

		moveCount++;

		if (direction == 0)
		{
			return Critter.Direction.NORTH;
		}

		else if (direction == 1)
		{
			return Critter.Direction.SOUTH;
		}

		else if (direction == 2)
		{
			return Critter.Direction.EAST;
		}

		else
		{
			return Critter.Direction.WEST;
		}

	}
}
