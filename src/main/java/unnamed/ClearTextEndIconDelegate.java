/*
 * Drives a clear-text end icon on a text input layout. The icon shows with a scale and fade only
 * while the field or the icon has focus and the field holds text. setUp must run first, because it
 * builds the show set and the hide animator that animateEndIcon starts and cancels.
 * onEditTextAttached stores the field that hasTextOrFocus reads. updateIconState and
 * onVisibilityChanged both feed animateEndIcon, under opposite guards on endLayout.OOOOooo.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;

public final class ClearTextEndIconDelegate extends EndIconDelegate {

  public final ClickActionListener clearClickListener = new ClickActionListener(this, 0);
  public final int shortDuration;
  public final int longDuration;
  @NonNull
  public final TimeInterpolator linearInterpolator;
  @NonNull
  public final TimeInterpolator emphasizedInterpolator;
  public final EndIconFocusChangeListener focusChangeListener = new EndIconFocusChangeListener(this);
  @Nullable
  public EditText editText;
  public AnimatorSet animatorSet;
  public ValueAnimator closeAnimator;

  public ClearTextEndIconDelegate(@NonNull com.google.android.material.textfield.ooooooo textInputLayout) {
    super(textInputLayout);
    // Falls back to 100 ms when the theme leaves the attribute unset. longDuration reads the same
    // attribute with a 150 ms fallback.
    shortDuration = MotionUtils.resolveThemeDuration(
        textInputLayout.getContext(),
        R.attr.motionDurationShort3,
        100);
    longDuration = MotionUtils.resolveThemeDuration(
        textInputLayout.getContext(),
        R.attr.motionDurationShort3,
        150);
    linearInterpolator = MotionUtils.resolveThemeInterpolator(
        textInputLayout.getContext(),
        R.attr.motionEasingLinearInterpolator,
        AnimationUtils.LINEAR_INTERPOLATOR);
    emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(
        textInputLayout.getContext(),
        R.attr.motionEasingEmphasizedInterpolator,
        AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
  }

  public final void animateEndIcon(boolean isVisible) {
    // Jump straight to the end state when the icon already has the requested visibility.
    boolean x = this.endLayout.oOooooo() == isVisible;
    // Both animators come from setUp, so calling this earlier throws NullPointerException. Showing
    // is skipped while the show set is already running, so repeated calls do not restart it. The
    // hide animator is cancelled first so the two do not both drive alpha.
    if (isVisible && !animatorSet.isRunning()) {
      closeAnimator.cancel();
      animatorSet.start();
      if (x) {
        animatorSet.end();
      }
    } else if (!isVisible) {
      // Hiding cancels the show set even mid-animation before fading out.
      animatorSet.cancel();
      closeAnimator.start();
      if (x) {
        closeAnimator.end();
      }
    }
  }

  @Override
  public final void tearDown() {
    if (editText != null) {
      // Posting delays the runnable until the field's message queue reaches it. With no field
      // attached, nothing is posted.
      editText.post(new FocusEditTextRunnable(this, 1));
    }
  }

  @Override
  public final void updateIconState() {
    // Returns when that field is set, which is exactly when onVisibilityChanged acts. For any
    // given state, only one of the two methods animates.
    if (endLayout.OOOOooo != null) {
      return;
    }
    animateEndIcon(hasTextOrFocus());
  }

  @Override
  public final void setUp() {
    // Show set: a scale from 0.8 to 1 over longDuration on the emphasized curve, played together
    // with a fade from 0 to 1 over shortDuration.
    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
    scaleAnimator.setInterpolator(emphasizedInterpolator);
    scaleAnimator.setDuration(longDuration);
    scaleAnimator.addUpdateListener(new ScaleUpdateListener(this, 1));
    ValueAnimator fadeAnim = ValueAnimator.ofFloat(0f, 1f);
    fadeAnim.setInterpolator(linearInterpolator);
    fadeAnim.setDuration(shortDuration);
    fadeAnim.addUpdateListener(new AlphaUpdateListener(this, 1));
    animatorSet = new AnimatorSet();
    animatorSet.playTogether(scaleAnimator, fadeAnim);
    animatorSet.addListener(new ShowAnimatorListener(this));
    // The hide path fades alpha only, from 1 to 0, with no scale.
    ValueAnimator fadeAnim2 = ValueAnimator.ofFloat(1f, 0f);
    fadeAnim2.setInterpolator(linearInterpolator);
    fadeAnim2.setDuration(shortDuration);
    fadeAnim2.addUpdateListener(new AlphaUpdateListener(this, 1));
    closeAnimator = fadeAnim2;
    fadeAnim2.addListener(new HideAnimatorListener(this));
  }

  @Override
  public final void onVisibilityChanged(boolean isEditable) {
    if (endLayout.OOOOooo == null) {
      return;
    }
    animateEndIcon(isEditable);
  }

  @Override
  public final void onEditTextAttached(@Nullable EditText editText) {
    // The field must be stored before hasTextOrFocus reads it. A null field leaves the icon
    // hidden.
    this.editText = editText;
    textInputLayout.setEndIconVisible(hasTextOrFocus());
  }

  @Override
  public final View.OnClickListener getOnIconClickListener() {
    return clearClickListener;
  }

  @Override
  public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
    // The icon view and the edit text share this one listener instance.
    return focusChangeListener;
  }

  @Override
  public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
    return focusChangeListener;
  }

  public final boolean hasTextOrFocus() {
    // All three conditions must hold: a field is attached, the field or the icon has focus, and
    // there is at least one character. A focused empty field gives false.
    return editText != null
        && (editText.hasFocus() || endIconView.hasFocus())
        && editText.getText().length() > 0;
  }

  @Override
  public final int getIconDrawableResId() {
    return R.drawable.mtrl_ic_cancel;
  }

  @Override
  public final int getIconContentDescriptionResId() {
    return R.string.clear_text_end_icon_content_description;
  }
}
