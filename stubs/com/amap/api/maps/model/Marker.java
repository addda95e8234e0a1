// Stand-in for AMap's com.amap.api.maps.model.Marker (the map SDK is native and arm-only): a marker the map keeps
// until it is removed.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;

import java.util.Collection;

public final class Marker {
    private final String id;
    private final MarkerOptions options;
    private final Collection<Marker> owner;
    private float zIndex;
    private boolean clickable = true;
    private float alpha = 1f;
    private Animation animation;

    /** Made by the map, which passes the collection it keeps its markers in. */
    public Marker(String id, MarkerOptions options, Collection<Marker> owner) {
        this.id = id;
        this.options = options;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public float getAlpha() {
        return alpha;
    }

    /** The map draws nothing over time, so an animation goes straight to its end state. */
    public boolean startAnimation() {
        if (animation instanceof AlphaAnimation) alpha = ((AlphaAnimation) animation).getToAlpha();
        return animation != null;
    }

    public void remove() {
        owner.remove(this);
    }

    @Override
    public String toString() {
        return id + " at " + getPosition() + (getTitle() == null ? "" : " \"" + getTitle() + "\"");
    }
}
