/*
 * Describes a like or unlike request for the item identified by rapid. Several constructors attach
 * different optional context: a position, a like count, a ProfileRap, a FeedRap, a Rap, a Rap with
 * a type string, or PlayerData with a Rap. Each constructor fills only its own arguments and
 * leaves the rest null or 0. A receiver therefore has to read the getter that matches the
 * constructor used, because a Rap can end up in either mRap or mTabRapsData.
 */
package me.dorvira.dorvira.events.api;

import me.dorvira.dorvira.rest.PlayerData;
import me.dorvira.dorvira.rest.objects.FeedRap;
import me.dorvira.dorvira.rest.objects.ProfileRap;
import me.dorvira.dorvira.rest.objects.Rap;

public class LikeRapEvent {

    /**
     * The like or unlike choice this event carries; it is never defaulted, because every
     * constructor takes it.
     */
    private boolean like;
    private String rapid;
    /**
     * Stays 0 for the constructors that take no position, so 0 cannot tell the first item apart
     * from an unset value.
     */
    private int position;
    private FeedRap mFeedRap;
    private ProfileRap mProfileRap;
    private Rap mRap;

    /**
     * Only the five-argument constructor fills this; the four-argument Rap constructor puts its
     * Rap into mRap instead.
     */
    private Rap mTabRapsData;
    private String type;
    private PlayerData playerData;

    public PlayerData getPlayerData() {
        return playerData;
    }

    public void setPlayerData(PlayerData playerData) {
        this.playerData = playerData;
    }

    public Rap getmTabRapsData() {
        return mTabRapsData;
    }

    public void setmTabRapsData(Rap mTabRapsData) {
        this.mTabRapsData = mTabRapsData;
    }

    /**
     * Package-private and set only by the int-count constructor; otherwise it is 0.
     */
    int count;

    public LikeRapEvent(boolean like, String rapid, int position) {
        this.like = like;
        this.rapid = rapid;
        this.position = position;
    }

    public LikeRapEvent(boolean like, String rapid, int position, ProfileRap mProfileRap) {
        this.like = like;
        this.rapid = rapid;
        this.mProfileRap = mProfileRap;
        this.position = position;
    }

    public LikeRapEvent(boolean like, String rapid, int position, FeedRap mFeedRap) {
        this.like = like;
        this.rapid = rapid;
        this.mFeedRap = mFeedRap;
        this.position = position;
    }

    public LikeRapEvent(boolean like, String rapid, int position, Rap mRap) {
        this.like = like;
        this.rapid = rapid;
        this.mRap = mRap;
        this.position = position;
    }

    /**
     * Pairs the Rap with a type string; mRap stays null here.
     */
    public LikeRapEvent(boolean like, String rapid, int position, Rap mTabRapsData, String type) {
        this.like = like;
        this.rapid = rapid;
        this.mTabRapsData = mTabRapsData;
        this.position = position;
        this.type = type;
    }

    /**
     * Overloads with the position constructor by arity: four ints-and-strings arguments choose
     * this one, for example (true, id, 3, 12) gives position 3 and count 12.
     */
    public LikeRapEvent(boolean like, String rapid, int position, int count) {
        this.like = like;
        this.rapid = rapid;
        this.count = count;
        this.position = position;
    }

    /**
     * Minimal form: position is 0 and every optional object is null.
     */
    public LikeRapEvent(boolean like, String rapid) {
        this.like = like;
        this.rapid = rapid;
    }

    /**
     * Sets no position, so getPosition returns 0.
     */
    public LikeRapEvent(boolean like, String rapid, Rap rap) {
        this.like = like;
        this.rapid = rapid;
        mRap = rap;
    }

    /**
     * The only constructor that attaches PlayerData; position is also left at 0 here.
     */
    public LikeRapEvent(boolean like, String rapid, PlayerData playerData,Rap rap) {
        this.like = like;
        this.rapid = rapid;
        this.playerData = playerData;
        mRap = rap;
    }

    public String getRapid() {
        return rapid;
    }

    public void setRapid(String rapid) {
        this.rapid = rapid;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ProfileRap getmProfileRap() {
        return mProfileRap;
    }

    public void setmProfileRap(ProfileRap mProfileRap) {
        this.mProfileRap = mProfileRap;
    }

    public FeedRap getmFeedRap() {
        return mFeedRap;
    }

    public void setmFeedRap(FeedRap mFeedRap) {
        this.mFeedRap = mFeedRap;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Rap getmRap() {
        return mRap;
    }

    public void setmRap(Rap mRap) {
        this.mRap = mRap;
    }
}
