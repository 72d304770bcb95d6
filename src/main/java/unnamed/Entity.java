/*
 * Base for world objects. moveTo moves the current position into prev before storing the new one,
 * so subclasses can draw between the last two positions.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

public abstract class Entity {
  
  protected float x, y;
  protected float prevX, prevY;

  public void moveTo(Vector2 v) {
    prevX = x;
    prevY = y;
    x = v.x;
    y = v.y;
  }
  
  public abstract void drawInterpolated(float alpha, float dt, SpriteBatch batch);
  public abstract void drawShapes(ShapeRenderer renderer);
  
}
