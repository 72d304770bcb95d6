/*
 * Robot sprite whose look depends on flags that ThrusterController sets: activated, hasFuel and
 * the two thrust flags. drawInterpolated blends the previous and current positions by alpha,
 * advances the animation clock, draws a body frame plus any thruster overlays centred there, and
 * plays the thrust sound. A disabled robot draws nothing and its clock does not advance.
 */
package unnamed;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public final class Robot extends Entity {

  private final Animation idleAnimation;
  private final Animation activeAnimation;
  private final Animation rightThrustAnimation;
  private final Animation leftThrustAnimation;
  final Sound pickupSound;
  private final Sound thrustSound;

  boolean hasFuel = true;
  boolean activated = false;
  boolean disabled = false;
  boolean rightThrusting = false;
  boolean leftThrusting = false;

  private float stateTime = 0.0f;

  public Robot(Animation idleAnimation, Animation activeAnimation, Animation rightThrustAnimation, 
      Animation leftThrustAnimation, Sound pickupSound, Sound thrustSound) {
    this.idleAnimation = idleAnimation;
    this.activeAnimation = activeAnimation;
    this.rightThrustAnimation = rightThrustAnimation;
    this.leftThrustAnimation = leftThrustAnimation;
    this.pickupSound = pickupSound;
    this.thrustSound = thrustSound;
  }

  @Override
  public final void drawInterpolated(float alpha, float dt, SpriteBatch batch) {
    if (disabled) {
      return;
    }
    // With alpha 1 the robot is drawn at the current position and with 0 at the previous one; for
    // example prevX 2, x 4 and alpha 0.25 give 2.5.
    float drawX = alpha * x + (1 - alpha) * prevX;
    float drawY = alpha * y + (1 - alpha) * prevY;
    stateTime += dt;
    if (!activated) {
      // Offset by half a unit so the 1x1 frame is centred on the position.
      batch.draw(idleAnimation.getKeyFrame(stateTime), drawX - .5f, drawY - .5f, 1, 1);
    } else {
      if (hasFuel) {
        batch.draw(activeAnimation.getKeyFrame(stateTime), drawX - .5f, drawY - .5f, 1, 1);
      } else {
        // Without fuel the active animation stays on its first frame.
        batch.draw(activeAnimation.getKeyFrame(0), drawX - .5f, drawY - .5f, 1, 1);
      }
      // Overlays are drawn after the body frame, so they appear on top, and both can show at once.
      if (rightThrusting) {
        batch.draw(rightThrustAnimation.getKeyFrame(stateTime), drawX - .5f, drawY - .5f, 1, 1);
      }
      if (leftThrusting) {
        batch.draw(leftThrustAnimation.getKeyFrame(stateTime), drawX - .5f, drawY - .5f, 1, 1);
      }
      // The sound is triggered from the draw call, once per rendered frame while a thrust flag
      // stays set. Two thrusters use volume 0.285, one uses 0.15.
      if (rightThrusting && leftThrusting) {
        thrustSound.play(0.285f);
      } else if (rightThrusting || leftThrusting) {
        thrustSound.play(0.15f);
      }
    }
  }

  @Override
  public final void drawShapes(ShapeRenderer renderer) {}  // nothing to do.
}
