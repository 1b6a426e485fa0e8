/*
 * Carries an int toolbar action code, such as SPEAKER_TOGGLE (0) or BARS_TOGGLE (1). It is fixed
 * at construction and read back with getEventType.
 */
package me.dorvira.dorvira.events;

public class ActivityToolbarEvent {
  public static final int SPEAKER_TOGGLE = 0;
  public static final int BARS_TOGGLE = 1;

  private int eventType;
  
  public ActivityToolbarEvent(int eventType) {
    this.eventType = eventType;
  }
  
  public int getEventType() {
    return eventType;
  }

}
