/*
 * Reports a "deeplinkSuccess" action to the MRAID presenter when an ad opens through a deep link.
 * Every other open type is ignored.
 */
package unnamed;

import com.vungle.warren.ui.PresenterAdOpenCallback;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;

/** A callback notified about ad open. */
public final class DeepLinkOpenCallback implements PresenterAdOpenCallback {

  public final MRAIDAdPresenter presenter;

  public DeepLinkOpenCallback(MRAIDAdPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onAdOpenType(AdOpenType adOpenType) {
    if (adOpenType == AdOpenType.DEEP_LINK) {
      presenter.reportAction("deeplinkSuccess", null);
    }
  }
}
