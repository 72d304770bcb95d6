/*
 * Turns thrust commands into Box2D impulses on the robot's body and mirrors them in the Robot's
 * drawing flags. Each thrust spends one fuel unit. At zero fuel a thrust only clears hasFuel, and
 * stopThrusters clears the visual flags.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public final class ThrusterController {

  private Body body;
  public final Robot robot;

  /**
   * The constructor always overwrites this default.
   */
  public int fuel = 4*15;

  public ThrusterController(Body body, Robot robot, int fuel) {
    this.body = body;
    this.robot = robot;
    this.fuel = fuel;
  }

  public final void activate() {
    robot.activated = true;
  }
  
  public final void stopThrusters() {
    robot.rightThrusting = false;
    robot.leftThrusting = false;
  }

  public final void thrustLeft() {
    if (fuel > 0) {
      fuel--;
      // Equal sideways and upward parts make each pulse diagonal, and the wake flag makes a
      // sleeping body react.
      body.applyLinearImpulse(new Vector2(-1500f, 1500f), body.getWorldCenter(), true);
      robot.leftThrusting = true;
    } else {
      robot.hasFuel = false;
    }
  }

  public final void thrustRight() {
    if (fuel > 0) {
      fuel--;
      body.applyLinearImpulse(new Vector2(1500f, 1500f), body.getWorldCenter(), true);
      robot.rightThrusting = true;
    } else {
      robot.hasFuel = false;
    }
  }
}
