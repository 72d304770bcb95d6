/*
 * Reacts to Box2D collisions by reading the Entity stored as each body's user data. Only
 * beginContact acts, and only when one side is the Robot: touching an AnimatedEntity notifies the
 * level, and touching a visible SpriteEntity plays a pickup sound, hides it and adds its value to
 * the robot's fuel.
 */
package unnamed;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;

public final class WorldContactListener implements ContactListener {
  
  // PRIVATE MEMBERS ============================================================
  
  private LevelScreen level;

  
  
  // PUBLIC METHODS =============================================================
  
  public WorldContactListener (LevelScreen level) {
    this.level = level;
  }


  @Override
  public final void beginContact (Contact contact) {
    // These casts assume each body's user data is an Entity or null; any other type throws
    // ClassCastException.
    Entity entityA = (Entity) contact.getFixtureA().getBody().getUserData();
    Entity entityB = (Entity) contact.getFixtureB().getBody().getUserData();
    
    // Only contacts involving the robot are handled
    Entity other;
    if (entityA instanceof Robot)
      other = entityB;
    else if (entityB instanceof Robot)
      other = entityA;
    else
      return;
    
    // The two checks are independent, not else-if.
    if (other instanceof AnimatedEntity)
      level.onAnimatedContact();
    if (other instanceof SpriteEntity) {
      SpriteEntity sprite = (SpriteEntity) other;
      if (sprite.visible) {
        // Collect the item once; fuel is capped at 200
        level.robot.robot.pickupSound.play();
        sprite.visible = false;
        // For example, 180 fuel plus a value of 50 stores 200, and 120 plus 50 stores 170.
        level.robot.fuel = Math.min(200, level.robot.fuel + sprite.getValue());
      }
    }
  }


  /**
   * Separation, pre-solve and post-solve events are ignored.
   */
  @Override
  public final void endContact (Contact contact) {
  }


  @Override
  public final void preSolve (Contact contact, Manifold oldManifold) {
  }


  @Override
  public final void postSolve (Contact contact, ContactImpulse impulse) {
  }

}
