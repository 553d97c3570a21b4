/*
 * One method that takes a char array and an int code and returns an int.
 */
package unnamed;

public interface CharTokenDecoder {
	int decode(char[] input, int resultCode);
}
