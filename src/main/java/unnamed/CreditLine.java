/*
 * Contract for one credits row: layout fixes the row's position and returns where the next row
 * starts, and draw shifts the row by the scroll.
 */
package unnamed;

abstract class CreditLine {
	public abstract float layout(float startY);

	public abstract void draw(float scrollY);
}
