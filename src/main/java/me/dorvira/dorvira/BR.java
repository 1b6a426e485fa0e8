/*
 * Integer ids that data-binding layouts and observable classes use to name bindable properties, as
 * in notifyPropertyChanged(BR.user). The values after zero run 1 to 34 in the alphabetical order
 * of the names.
 */
package me.dorvira.dorvira;

public class BR {
  /**
   * Zero is data binding's id for every property at once: BaseObservable.notifyChange() reports
   * it, and bindings then refresh all their expressions.
   */
  public static final int _all = 0;

  public static final int artist = 1;

  public static final int beat = 2;

  public static final int buildFollowings = 3;

  public static final int chill = 4;

  public static final int clickHandler = 5;

  public static final int connectToArtist = 6;

  public static final int dark = 7;

  public static final int data = 8;

  public static final int dataModal = 9;

  public static final int distributeToStreaming = 10;

  public static final int effectType = 11;

  public static final int findBeats = 12;

  public static final int handler = 13;

  public static final int happy = 14;

  public static final int hiphop = 15;

  public static final int improveSkills = 16;

  public static final int isArtist = 17;

  public static final int isBeat = 18;

  public static final int isBlocked = 19;

  public static final int isEditProfile = 20;

  public static final int isPersonalProfile = 21;

  public static final int isSong = 22;

  public static final int isSubscribeUser = 23;

  public static final int pop = 24;

  public static final int profile = 25;

  public static final int rap = 26;

  public static final int recordSongs = 27;

  public static final int rnb = 28;

  public static final int sad = 29;

  public static final int selectedSegment = 30;

  public static final int trap = 31;

  public static final int upbeat = 32;

  public static final int user = 33;

  public static final int viewModel = 34;
}
