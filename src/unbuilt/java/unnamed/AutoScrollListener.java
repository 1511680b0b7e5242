/*
 * Scrolls a PopupListView by itself while a touch rests near one of its edges. onTouch turns each
 * down or move event into X and Y target velocities through computeTargetVelocity and
 * constrainEdgeValue and stores them in the shared ScrollRamp. When canScroll finds room
 * vertically, it posts or runs a DispatchRunnable once per burst. Up and cancel events go to
 * requestStop, which records the ramp-down point. The started, scrolling and edgeScrolling flags
 * carry state between these calls.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class AutoScrollListener implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public boolean started;
    public boolean scrolling;
    public boolean needsCancel;
    public boolean edgeScrolling;
    public boolean enabled;
    public DispatchRunnable scrollRunnable;
    public final ScrollRamp scrollState;
    public final AccelerateInterpolator edgeInterpolator;
    public final float[] relativeEdges;
    public final float[] maximumEdges;
    public final float[] relativeVelocity;
    public final float[] minVelocity;
    public final float[] maxVelocity;
    public final PopupListView view;
    public final int tapTimeout;
    public final PopupListView viewSpy;

    /**
     * Velocity limits scale with screen density: at density 2.0, max is (int) 3150.5 / 1000 = 3.15
     * and min is (int) 630.5 / 1000 = 0.63. Edge bands are 20% of the view size with no absolute
     * cap.
     */
    public AutoScrollListener(PopupListView target) {
        ScrollRamp s = new ScrollRamp();
        s.startTime = Long.MIN_VALUE;
        s.stopTime = -1L;
        s.deltaTime = 0L;
        this.scrollState = s;
        this.edgeInterpolator = new AccelerateInterpolator();
        this.relativeEdges = new float[]{0.0f, 0.0f};
        this.maximumEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.relativeVelocity = new float[]{0.0f, 0.0f};
        this.minVelocity = new float[]{0.0f, 0.0f};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.view = target;
        float density = Resources.getSystem().getDisplayMetrics().density;
        float maximum = (int) (1575.0f * density + 0.5f) / 1000.0f;
        this.maxVelocity[0] = maximum;
        this.maxVelocity[1] = maximum;
        float minimum = (int) (density * 315.0f + 0.5f) / 1000.0f;
        this.minVelocity[0] = minimum;
        this.minVelocity[1] = minimum;
        this.maximumEdges[0] = Float.MAX_VALUE;
        this.maximumEdges[1] = Float.MAX_VALUE;
        this.relativeEdges[0] = 0.2f;
        this.relativeEdges[1] = 0.2f;
        this.relativeVelocity[0] = 0.001f;
        this.relativeVelocity[1] = 0.001f;
        this.tapTimeout = TAP_TIMEOUT;
        this.scrollState.rampUpDuration = 500;
        this.scrollState.rampDownDuration = 500;
        this.viewSpy = target;
    }

    public static float constrain(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Returns a signed velocity for one axis (0 is X, 1 is Y): negative near the leading edge,
     * positive near the trailing edge and 0 between them. With size and targetSize 500, position
     * 20 and density 2.0, the band is 100, leading is 0.8, trailing is 0 and value is -0.8. The
     * default AccelerateInterpolator squares this to 0.64, and 0.64 * 0.5 = 0.32 is raised to the
     * minimum, giving -0.63.
     */
    public final float computeTargetVelocity(float position, float size, float targetSize, int direction) {
        float edgeSize = constrain(this.relativeEdges[direction] * size, 0.0f, this.maximumEdges[direction]);
        float leading = constrainEdgeValue(position, edgeSize);
        float value = constrainEdgeValue(size - position, edgeSize) - leading;
        AccelerateInterpolator interpolator = this.edgeInterpolator;
        float interpolated;
        float edgeValue;
        if (value < 0.0f) {
            interpolated = -interpolator.getInterpolation(-value);
            edgeValue = constrain(interpolated, -1.0f, 1.0f);
        } else if (!(value > 0.0f)) {
            edgeValue = 0.0f;
        } else {
            interpolated = interpolator.getInterpolation(value);
            edgeValue = constrain(interpolated, -1.0f, 1.0f);
        }
        if (edgeValue == 0.0f) {
            return 0.0f;
        }
        float relative = this.relativeVelocity[direction];
        float minimum = this.minVelocity[direction];
        float maximum = this.maxVelocity[direction];
        float target = relative * targetSize;
        if (edgeValue > 0.0f) {
            return constrain(edgeValue * target, minimum, maximum);
        }
        return -constrain(-edgeValue * target, minimum, maximum);
    }

    /**
     * Maps a distance into a 0 to 1 strength that falls linearly from 1 at the edge to 0 at the
     * inner side of the band, for example 0.5 at half the band. A negative distance counts as full
     * strength only while edgeScrolling is already set. A zero band always gives 0.
     */
    public final float constrainEdgeValue(float current, float leading) {
        if (leading != 0.0f && current < leading) {
            if (current >= 0.0f) {
                return 1.0f - current / leading;
            }
            if (this.edgeScrolling) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    /**
     * While scrolling is set, only edgeScrolling is cleared. Otherwise the ramp-down is the time
     * since startTime clamped to 0..rampDownDuration (200 stays 200, 900 becomes 500 and a
     * negative value becomes 0). The ramp value and time at this moment become the stop point.
     */
    public final void requestStop() {
        if (this.scrolling) {
            this.edgeScrolling = false;
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        ScrollRamp s = this.scrollState;
        int elapsed = (int) (currentAnimationTimeMillis - s.startTime);
        int rampDown = s.rampDownDuration;
        int effectiveRampDown = 0;
        if (elapsed > rampDown) {
            effectiveRampDown = rampDown;
        } else if (elapsed >= 0) {
            effectiveRampDown = elapsed;
        }
        s.effectiveRampDown = effectiveRampDown;
        s.stopValue = s.getValueAt(currentAnimationTimeMillis);
        s.stopTime = currentAnimationTimeMillis;
    }

    /**
     * Only the vertical target decides. Its sign comes from dividing by its absolute value, and
     * for 0 that is NaN, which casts to int 0, so a zero velocity never scrolls. An empty list
     * also gives false.
     */
    public final boolean canScroll() {
        ScrollRamp s = this.scrollState;
        float velocityY = s.targetVelocityY;
        int direction = (int) (velocityY / Math.abs(velocityY));
        Math.abs(s.targetVelocityX);
        if (direction != 0) {
            PopupListView list = this.viewSpy;
            int count = list.getCount();
            if (count != 0) {
                int childCount = list.getChildCount();
                int firstVisiblePosition = list.getFirstVisiblePosition();
                // Downward needs items after the visible ones or a last child cut off at the
                // bottom; upward needs items before the first visible one or a first child cut off
                // at the top.
                if (direction > 0
                        ? firstVisiblePosition + childCount < count
                        || list.getChildAt(childCount - 1).getBottom() > list.getHeight()
                        : direction < 0 && (firstVisiblePosition > 0 || list.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.enabled) {
            switch (motionEvent.getActionMasked()) {
                // ACTION_DOWN resets the per-gesture flags, then falls through to the ACTION_MOVE
                // handling so the first touch point is measured too.
                case 0:
                    this.needsCancel = true;
                    this.started = false;
                    // fall through
                case 2:
                    View target = this.view;
                    float velocityX = computeTargetVelocity(motionEvent.getX(), (float) view.getWidth(), (float) target.getWidth(), 0);
                    float velocityY = computeTargetVelocity(motionEvent.getY(), (float) view.getHeight(), (float) target.getHeight(), 1);
                    ScrollRamp s = this.scrollState;
                    s.targetVelocityX = velocityX;
                    s.targetVelocityY = velocityY;
                    // A burst starts only while edgeScrolling is clear; the runnable is made once
                    // and reused.
                    if (!this.edgeScrolling && canScroll()) {
                        DispatchRunnable runnable = this.scrollRunnable;
                        if (runnable == null) {
                            runnable = new DispatchRunnable(1, this);
                            this.scrollRunnable = runnable;
                        }
                        this.edgeScrolling = true;
                        this.scrolling = true;
                        // The first start in a gesture waits one tap timeout, so a quick tap near
                        // an edge does not scroll; later starts in the same gesture run at once.
                        if (!this.started && this.tapTimeout > 0) {
                            WeakHashMap animators = ViewHelper.propertyAnimators;
                            target.postOnAnimationDelayed(runnable, (long) this.tapTimeout);
                        } else {
                            runnable.run();
                        }
                        this.started = true;
                    }
                    break;
                case 1:
                case 3:
                    requestStop();
                    break;
                default:
                    break;
            }
        }
        // Returns false so the touch is not consumed and the list still handles it.
        return false;
    }
}
