/*
 * Wraps view animations: XML animations loaded with the stored context, timed alpha fades and a
 * background colour flash. Methods that must leave a view shown or hidden do so in animation
 * listener callbacks, since a view Animation on its own only changes how the view is drawn while
 * it runs.
 */
package uz.salesdoctor.utils;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import uz.salesdoctor.R;

public class AnimationHelper {
    /**
     * Used here to load animation and colour resources.
     */
    public Context context;

    public AnimationHelper(Context context) {
        this.context = context;
    }

    /**
     * Uses 'logo_up' animation for initial screen animation purposes
     */

    public void logoUp(final ImageView img) {
        Animation logoAnimation = AnimationUtils.loadAnimation(context, R.anim.logo_up);
        logoAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Drops the finished animation so that only the new layout params decide where the
                // image sits.
                img.clearAnimation();
                // The width and height passed in here are overwritten by the fixed 100-pixel size
                // below, and the parent must be a RelativeLayout for these params to apply.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(img.getWidth(), img.getHeight());
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.width = 100;
                params.height = 100;
                img.setLayoutParams(params);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        img.startAnimation(logoAnimation);

    }

    /**
     * Fades the view out with the 'fade_out' animation and hides it at the end
     */
    public void animTextFadeOut(final View txt) {
        Animation txtAnim = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        txtAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the view and removes it from layout once the fade ends, so it does not
                // reappear at full opacity.
                txt.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        txt.startAnimation(txtAnim);
    }

    public void animBackgroundColor(View v) {
        // Flashes the background from the accent colour to white, starting after a 3-second delay
        // and lasting 1.5 seconds. ArgbEvaluator blends each colour channel separately, whereas
        // plain int interpolation would pass through unrelated colours.
        ValueAnimator anim = ObjectAnimator.ofInt(v, "backgroundColor",
                ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.colorWhite)
        );
        anim.setDuration(1500);
        anim.setEvaluator(new ArgbEvaluator());
        anim.setStartDelay(3000);
        anim.start();
    }

    public void serverLayoutFadeIn(final View v) {
        Animation serverLayoutFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);


        // No listener is set, so the view must already be visible for the fade to show.
        v.startAnimation(serverLayoutFadeIn);
    }

    public void infoFadeIn(View view) {
        Animation infoFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        // Uses the same fade_in resource as serverLayoutFadeIn, so the view likewise must already
        // be visible.
        view.startAnimation(infoFadeIn);
    }

    public void fadeIn(final View v, int duration) {
        AlphaAnimation anim = new AlphaAnimation(0.00f, 1.00f);
        anim.setDuration(duration);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Makes a hidden view visible as the fade starts, so fadeIn also works on views
                // left GONE by fadeOut; the duration is in milliseconds.
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

        });
        v.startAnimation(anim);
    }

    public void fadeOut(final View v, int duration) {
        AlphaAnimation anim = new AlphaAnimation(1.00f, 0.00f);
        anim.setDuration(duration);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Sets GONE at the end, because without fillAfter the view would snap back to full
                // opacity.
                v.setVisibility(View.GONE);
            }

        });
        v.startAnimation(anim);
    }
}
