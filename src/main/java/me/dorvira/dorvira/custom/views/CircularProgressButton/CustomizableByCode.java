package me.dorvira.dorvira.custom.views.CircularProgressButton;

/**
 * Interface for allowing to customize the created button by
 * code at runtime.
 */
interface CustomizableByCode {

    /**
     * Set padding taken into account during spinning animation
     */
    public void setPaddingProgress(float padding);

    /**
     * Set width of the circular moving bar
     */
    public void setSpinningBarWidth(float width);

    /**
     * Set color of the circular moving bar
     */
    public void setSpinningBarColor(int color);

    /**
     * Set color of the "done"-bitmap when showing the complete-state
     */
    public void setDoneColor(int color);

    /**
     * Set initial corner radius
     */
    public void setInitialCornerRadius(float cornerRadius);

    /**
     * Set final corner radius
     */
    public void setFinalCornerRadius(float cornerRadius);

    /**
     * Set initial height
     */
    public void setInitialHeight(int initialHeight);
}
