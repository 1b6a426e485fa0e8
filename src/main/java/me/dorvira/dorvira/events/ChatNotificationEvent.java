/*
 * Carries the actor id for a chat notification. The id can be replaced after construction.
 */
package me.dorvira.dorvira.events;

public class ChatNotificationEvent
{
  private String actorId;

  public ChatNotificationEvent(String actorId)
  {
    this.actorId = actorId;
  }

  public void setActorId(String actorId)
  {
    this.actorId = actorId;
  }

  public String getActorId()
  {
    return actorId;
  }
}
