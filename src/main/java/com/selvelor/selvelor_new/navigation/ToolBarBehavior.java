/*
 * Slides an AppBarLayout up by its own height while content scrolls down, and back to its resting
 * place on scroll up, as a CoordinatorLayout behavior. onLayoutChild records the bar's height on
 * each layout pass. onStartNestedScroll accepts only vertical nested scrolls, and onNestedScroll
 * picks a 200 ms slide from the sign of the consumed vertical distance.
 */
package com.selvelor.selvelor_new.navigation;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;

public class ToolBarBehavior extends CoordinatorLayout.Behavior<AppBarLayout> {

    private int height;

    public ToolBarBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        height = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull AppBarLayout child,
                               @NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type) {
        if (dyConsumed > 0) {
            slideUp(child);
        } else if (dyConsumed < 0) {
            slideDown(child);
        }
    }

    private void slideUp(AppBarLayout child) {
        child.clearAnimation();
        // Translating by minus the height moves the bar up by exactly its own size, e.g. a 56 px
        // bar goes to -56. Before any layout the height is zero and nothing moves.
        child.animate().translationY(-height).setDuration(200);
    }

    private void slideDown(AppBarLayout child) {
        child.clearAnimation();
        child.animate().translationY(0).setDuration(200);

    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, AppBarLayout child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
