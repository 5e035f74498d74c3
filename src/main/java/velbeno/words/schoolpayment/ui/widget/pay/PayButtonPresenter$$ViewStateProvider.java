/*
 * Supplies Moxy with a new PayButtonView$$State to hold the view state for PayButtonPresenter.
 */
package velbeno.words.schoolpayment.ui.widget.pay;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PayButtonPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PayButtonView$$State();
    }
}
