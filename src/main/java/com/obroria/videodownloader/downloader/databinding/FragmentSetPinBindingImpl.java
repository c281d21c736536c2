/*
 * Binds the set-PIN screen's layout to a password view model and keeps a bit mask, mDirtyFlags, of
 * pending work. Changes reach the mask from three places: setPassWordViewModel, onFieldChange (for
 * the password LiveData and the included email layout) and invalidateAll. Each of them marks bits
 * and requests a rebind. executeBindings then takes and clears the mask, reads the password
 * length, and tints four indicator views by whether at least 1, 2, 3 or 4 characters are entered.
 * It finishes by running the included email binding. After construction, every access to
 * mDirtyFlags sits inside synchronized(this).
 */
package com.obroria.videodownloader.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.obroria.videodownloader.downloader.R;

public class FragmentSetPinBindingImpl extends FragmentSetPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 hosts the include "view_set_email", and its binding is stored at slot 6. The
        // size 14 matches the slot count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_set_email"},
            new int[] {6},
            new int[] {R.layout.view_set_email});
        // Maps view ids that carry no expressions to fixed slots, so the constructor can pick
        // slots 5 and 7 to 13 out of the mapped array. Slots 0 to 4 are found by their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is not cast like the others. The constructor wraps it with
        // NumericKeypadBinding.bind and passes null when the view is absent.
        sViewsWithIds.put(R.id.viewKeyboard, 5);
        sViewsWithIds.put(R.id.viewToolbar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvTitleToolbar, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.viewPassWord, 11);
        sViewsWithIds.put(R.id.tvWrongPin, 12);
        sViewsWithIds.put(R.id.tvForgotPin, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views 1 to 4 are the PIN indicators. executeBindings gives each the input colour once the
     * password length reaches its index, so view 3 lights up at length 3 or more.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    /**
     * Bits: 0x1 is the email include changed, 0x2 the password LiveData changed, 0x4 the view
     * model replaced and 0x8 a full invalidate. The start value -1 sets every bit until
     * invalidateAll in the constructor overwrites the mask with 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentSetPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 14-slot array from the include
        // table and the id table. The private constructor then casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSetPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is the email include and slot 1 the
        // password LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.obroria.designsystem.view.CustomTextView) bindings[13]
            , (com.obroria.designsystem.view.CustomTextView) bindings[10]
            , (com.obroria.designsystem.view.CustomTextView) bindings[9]
            , (com.obroria.designsystem.view.CustomTextView) bindings[12]
            , bindings[5] != null ? com.obroria.videodownloader.downloader.databinding.NumericKeypadBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (com.obroria.videodownloader.downloader.databinding.ViewSetEmailBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on views 0 to 4 served only to locate them during mapping. Clearing them leaves
        // each view's tag empty afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the include as a child, so its changes come back through onFieldChange with
        // local id 0.
        setContainedBinding(this.viewSetEmail);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full pass. Without it, the indicators would keep their layout colours
        // until some input changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so only 0x8 remains. 0x8 lies inside the
                // 0xE test in executeBindings, so all four tints are recomputed.
                mDirtyFlags = 0x8L;
        }
        // Cascades the full invalidate to the email include so its own bindings rerun too.
        viewSetEmail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released before the child is asked. The result is true if either this
            // mask or the include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSetEmail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted, and any other id returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // variable id 2: passWordViewModel
        if (2 == variableId) {
            setPassWordViewModel((com.obroria.videodownloader.downloader.privatefolder.password.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassWordViewModel(@Nullable com.obroria.videodownloader.downloader.privatefolder.password.PasswordViewModel PassWordViewModel) {
        // A null model is accepted. It yields a password length of 0, which paints all four
        // indicators in the output colour.
        this.mPassWordViewModel = PassWordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable id 2 changed, and then schedules a pass
        // that will see bit 0x4.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the caller that a rebind is needed. Unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSetEmail((com.obroria.videodownloader.downloader.databinding.ViewSetEmailBinding) object, fieldId);
            case 1 :
                return onChangePassWordViewModelPassWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, meaning the whole object, marks bit 0x1. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeViewSetEmail(com.obroria.videodownloader.downloader.databinding.ViewSetEmailBinding ViewSetEmail, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls inside the 0xE mask, so a new password value refreshes all four tints.
     */
    private boolean onChangePassWordViewModelPassWord(androidx.lifecycle.MutableLiveData<java.lang.String> PassWordViewModelPassWord, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so its LiveData observers start and stop
        // together with this binding's observers.
        viewSetEmail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during the rest of
        // the pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String passWordViewModelPassWordGetValue = null;
        LiveData<java.lang.String> passWordViewModelPassWord = null;
        int passWordViewModelPassWordLength = 0;
        boolean passWordViewModelPassWordLengthGreaterThanOrEqualTo1 = false;
        boolean passWordViewModelPassWordLengthGreaterThanOrEqualTo2 = false;
        boolean passWordViewModelPassWordLengthGreaterThanOrEqualTo3 = false;
        com.obroria.videodownloader.downloader.privatefolder.password.PasswordViewModel passWordViewModel = mPassWordViewModel;
        boolean passWordViewModelPassWordLengthGreaterThanOrEqualTo4 = false;
        int passWordViewModelPassWordLengthGreaterThanOrEqualTo1ViewMboundView1DrawablePassWordInputViewMboundView1DrawablePassWordOutput = 0;
        int passWordViewModelPassWordLengthGreaterThanOrEqualTo2ViewMboundView2DrawablePassWordInputViewMboundView2DrawablePassWordOutput = 0;
        int passWordViewModelPassWordLengthGreaterThanOrEqualTo3ViewMboundView3DrawablePassWordInputViewMboundView3DrawablePassWordOutput = 0;
        int passWordViewModelPassWordLengthGreaterThanOrEqualTo4ViewMboundView4DrawablePassWordInputViewMboundView4DrawablePassWordOutput = 0;

        // 0xE is 0x2, 0x4 and 0x8 together. A change to the email include alone (0x1) skips the
        // password work.
        if ((dirtyFlags & 0xeL) != 0) {


                if (passWordViewModel != null) {
                    // read passWordViewModel.passWord
                    passWordViewModelPassWord = passWordViewModel.getPassWord();
                }
                // The observer on local field 1 is re-registered on every pass, so a replacement
                // model's LiveData is observed from then on. Passing null drops the observation.
                updateLiveDataRegistration(1, passWordViewModelPassWord);


                // A null model, a null LiveData or a null value all leave the length at 0. For
                // example, the value "12" gives length 2, so views 1 and 2 take passWordInput and
                // views 3 and 4 take passWordOutput.
                if (passWordViewModelPassWord != null) {
                    // read passWordViewModel.passWord.getValue()
                    passWordViewModelPassWordGetValue = passWordViewModelPassWord.getValue();
                }


                // read passWordViewModel.passWord.getValue().length()
                passWordViewModelPassWordLength = (passWordViewModelPassWordGetValue) != null ? passWordViewModelPassWordGetValue.length() : 0;

                // read passWordViewModel.passWord.getValue().length() >= 3
                passWordViewModelPassWordLengthGreaterThanOrEqualTo3 = (passWordViewModelPassWordLength) >= (3);
                // read passWordViewModel.passWord.getValue().length() >= 1
                passWordViewModelPassWordLengthGreaterThanOrEqualTo1 = (passWordViewModelPassWordLength) >= (1);
                // read passWordViewModel.passWord.getValue().length() >= 4
                passWordViewModelPassWordLengthGreaterThanOrEqualTo4 = (passWordViewModelPassWordLength) >= (4);
                // read passWordViewModel.passWord.getValue().length() >= 2
                passWordViewModelPassWordLengthGreaterThanOrEqualTo2 = (passWordViewModelPassWordLength) >= (2);
            // These branch bits are set only on the local copy of the mask and are discarded when
            // the method returns.
            if((dirtyFlags & 0xeL) != 0) {
                if(passWordViewModelPassWordLengthGreaterThanOrEqualTo3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(passWordViewModelPassWordLengthGreaterThanOrEqualTo1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(passWordViewModelPassWordLengthGreaterThanOrEqualTo4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(passWordViewModelPassWordLengthGreaterThanOrEqualTo2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read passWordViewModel.passWord.getValue().length() >= 3 ? @color/passWordInput : @color/passWordOutput


                passWordViewModelPassWordLengthGreaterThanOrEqualTo3ViewMboundView3DrawablePassWordInputViewMboundView3DrawablePassWordOutput = ((passWordViewModelPassWordLengthGreaterThanOrEqualTo3) ? (getColorFromResource(mboundView3, R.color.passWordInput)) : (getColorFromResource(mboundView3, R.color.passWordOutput)));
                // read passWordViewModel.passWord.getValue().length() >= 1 ? @color/passWordInput : @color/passWordOutput


                passWordViewModelPassWordLengthGreaterThanOrEqualTo1ViewMboundView1DrawablePassWordInputViewMboundView1DrawablePassWordOutput = ((passWordViewModelPassWordLengthGreaterThanOrEqualTo1) ? (getColorFromResource(mboundView1, R.color.passWordInput)) : (getColorFromResource(mboundView1, R.color.passWordOutput)));
                // read passWordViewModel.passWord.getValue().length() >= 4 ? @color/passWordInput : @color/passWordOutput


                passWordViewModelPassWordLengthGreaterThanOrEqualTo4ViewMboundView4DrawablePassWordInputViewMboundView4DrawablePassWordOutput = ((passWordViewModelPassWordLengthGreaterThanOrEqualTo4) ? (getColorFromResource(mboundView4, R.color.passWordInput)) : (getColorFromResource(mboundView4, R.color.passWordOutput)));
                // read passWordViewModel.passWord.getValue().length() >= 2 ? @color/passWordInput : @color/passWordOutput


                passWordViewModelPassWordLengthGreaterThanOrEqualTo2ViewMboundView2DrawablePassWordInputViewMboundView2DrawablePassWordOutput = ((passWordViewModelPassWordLengthGreaterThanOrEqualTo2) ? (getColorFromResource(mboundView2, R.color.passWordInput)) : (getColorFromResource(mboundView2, R.color.passWordOutput)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setBackgroundTintList exists only from API 21. On older builds the colours are
            // computed but never applied, so the views keep their layout backgrounds.
            if (getBuildSdkInt() >= 21) {
                // Each int colour is wrapped into a ColorStateList that applies to every view
                // state.
                mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(passWordViewModelPassWordLengthGreaterThanOrEqualTo1ViewMboundView1DrawablePassWordInputViewMboundView1DrawablePassWordOutput));
                    mboundView2.setBackgroundTintList(Converters.convertColorToColorStateList(passWordViewModelPassWordLengthGreaterThanOrEqualTo2ViewMboundView2DrawablePassWordInputViewMboundView2DrawablePassWordOutput));
                    mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(passWordViewModelPassWordLengthGreaterThanOrEqualTo3ViewMboundView3DrawablePassWordInputViewMboundView3DrawablePassWordOutput));
                    mboundView4.setBackgroundTintList(Converters.convertColorToColorStateList(passWordViewModelPassWordLengthGreaterThanOrEqualTo4ViewMboundView4DrawablePassWordInputViewMboundView4DrawablePassWordOutput));
            }
        }
        // Runs on every pass, whether or not bit 0x1 was set.
        executeBindingsOn(viewSetEmail);
    }
}
