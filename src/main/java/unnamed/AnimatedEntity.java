package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

/**
 * An entity drawn as two layered animations.
 */
public class AnimatedEntity extends Entity {

  /**
   * The upper animation is drawn second, so it lands on top of the lower one.
   */
  private final Animation lowerAnimation, upperAnimation;

  private float drawX, drawY;
  private float stateTime = 0.0f;
  
  public AnimatedEntity(Animation lowerAnim, Animation upperAnim) {
    this.lowerAnimation = lowerAnim;
    this.upperAnimation = upperAnim;
  }
  
  /**
   * Both frames are 1x1 units, placed by the lower-left corner computed in moveTo.
   */
  public void draw(SpriteBatch batch) {
    batch.draw(lowerAnimation.getKeyFrame(stateTime), drawX, drawY, 1, 1);
    batch.draw(upperAnimation.getKeyFrame(stateTime), drawX, drawY, 1, 1);
  }
  
  @Override
  public void drawInterpolated(float alpha, float dt, SpriteBatch batch) {
    // Only advances animation time; drawing happens in draw().
    stateTime += dt;
  }

  @Override
  public void drawShapes(ShapeRenderer renderer) {}  // nothing to do.
  
  @Override
  public void moveTo(Vector2 v) {
    super.moveTo(v);
    // Offsets by half a unit so the 1x1 sprite is centered on the position.
    drawX = x - .5f;
    drawY = y - .5f;
  }
}
