/*
 * Static rectangle drawn only with ShapeRenderer. moveTo caches the lower-left corner from the
 * centre, and drawShapes paints a drop shadow, a light outline and a darker face from that corner.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

/**
 * A static box entity.
 */
public final class BoxEntity extends Entity {

  private float width, height;
  private float left, bottom;
  
  /**
   * Takes half extents, so (1, 0.5) makes a box 2 wide and 1 high.
   */
  public BoxEntity(float halfWidth, float halfHeight) {
    this.width = 2 * halfWidth;
    this.height = 2 * halfHeight;
  }
  
  @Override
  public final void drawInterpolated(float alpha, float dt, SpriteBatch batch) {}

  @Override
  public final void drawShapes(ShapeRenderer renderer) {
    renderer.begin(ShapeRenderer.ShapeType.Filled);
    renderer.setColor(0, 0, 0, 0.7f);
    // The shadow is shifted 1/32 right and down and drawn first, so the outline covers most of it.
    renderer.rect(left + 1f/32, bottom - 1f/32, width, height);
    renderer.setColor(0.75f, 0.75f, 0.75f, 1f);
    renderer.rect(left, bottom, width, height);
    renderer.setColor(0.6f, 0.6f, 0.6f, 1f);
    // The inset face leaves a light strip 1/32 wide along the left and top edges.
    renderer.rect(left + 1f/32, bottom, width - 1f/32, height - 1f/32);
    renderer.end();
  }
  
  @Override
  public final void moveTo(Vector2 v) {
    super.moveTo(v);
    // Centre minus half size; for example centre (5,3) with width 2 gives left 4.
    left = x - width/2;
    bottom = y - height/2;
  }
}
