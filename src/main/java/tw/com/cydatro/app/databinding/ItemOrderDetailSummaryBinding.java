/*
 * Binds typed references to the 28 views that bind requires inside one inflated layout with a
 * LinearLayout root. inflate builds the tree from the layout resource and passes it to bind, which
 * looks the views up by id one at a time. It stops at the first view that is absent and throws
 * with that view's resource name. Only when every lookup succeeds is the constructor called with
 * the root and all views in a fixed order, and its fields then never change.
 */
package tw.com.cydatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.cydatro.app.R;

/**
 * View binding of item_order_detail_summary.xml.
 */
public final class ItemOrderDetailSummaryBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it typed as the layout's outer
     * container.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field's declared type is the type bind expects; a view of an incompatible class under
     * that id makes bind throw ClassCastException rather than return.
     */
    @NonNull
    public final MaterialButton cancelBtn;

    /**
     * Eight of the fields are LinearLayouts. bind finds them by id the same way as the text views
     * and does not check which other fields they contain.
     */
    @NonNull
    public final LinearLayout codGroup;

    @NonNull
    public final TextView codPayment;

    @NonNull
    public final TextView couponDiscountBtn;

    @NonNull
    public final LinearLayout couponGroup;

    @NonNull
    public final TextView couponPayment;

    @NonNull
    public final TextView extraProductsPayment;

    @NonNull
    public final TextView globalPoints;

    @NonNull
    public final LinearLayout pointsGroup;

    @NonNull
    public final TextView pointsPayment;

    /**
     * questionBtn and cancelBtn are the only MaterialButton fields; all other views are TextViews
     * or LinearLayouts.
     */
    @NonNull
    public final MaterialButton questionBtn;

    @NonNull
    public final TextView saleDiscountBtn;

    @NonNull
    public final LinearLayout saleDiscountGroup;

    @NonNull
    public final TextView salePayment;

    @NonNull
    public final TextView shippingCouponBtn;

    @NonNull
    public final TextView shippingCouponBtn2;

    @NonNull
    public final LinearLayout shippingCouponGroup;

    @NonNull
    public final TextView shippingCouponPayment;

    @NonNull
    public final LinearLayout shippingDiscountGroup;

    @NonNull
    public final TextView shippingDiscountPayment;

    @NonNull
    public final TextView shippingFee;

    @NonNull
    public final LinearLayout shippingGroup;

    @NonNull
    public final TextView soldoutCount;

    @NonNull
    public final LinearLayout soldoutPanel;

    @NonNull
    public final TextView soldoutStatus;

    @NonNull
    public final TextView totalCount;

    @NonNull
    public final TextView totalDiscount;

    @NonNull
    public final TextView totalOrigin;

    /**
     * Parameters are positional and many share a type, so a caller must pass them in the declared
     * order. Swapping two TextViews still compiles but binds the wrong views. bind calls this with
     * exactly that order.
     */
    public ItemOrderDetailSummaryBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton cancelBtn,
            @NonNull LinearLayout codGroup,
            @NonNull TextView codPayment,
            @NonNull TextView couponDiscountBtn,
            @NonNull LinearLayout couponGroup,
            @NonNull TextView couponPayment,
            @NonNull TextView extraProductsPayment,
            @NonNull TextView globalPoints,
            @NonNull LinearLayout pointsGroup,
            @NonNull TextView pointsPayment,
            @NonNull MaterialButton questionBtn,
            @NonNull TextView saleDiscountBtn,
            @NonNull LinearLayout saleDiscountGroup,
            @NonNull TextView salePayment,
            @NonNull TextView shippingCouponBtn,
            @NonNull TextView shippingCouponBtn2,
            @NonNull LinearLayout shippingCouponGroup,
            @NonNull TextView shippingCouponPayment,
            @NonNull LinearLayout shippingDiscountGroup,
            @NonNull TextView shippingDiscountPayment,
            @NonNull TextView shippingFee,
            @NonNull LinearLayout shippingGroup,
            @NonNull TextView soldoutCount,
            @NonNull LinearLayout soldoutPanel,
            @NonNull TextView soldoutStatus,
            @NonNull TextView totalCount,
            @NonNull TextView totalDiscount,
            @NonNull TextView totalOrigin) {
        // Plain assignments with no null checks; bind has already checked each value.
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.codGroup = codGroup;
        this.codPayment = codPayment;
        this.couponDiscountBtn = couponDiscountBtn;
        this.couponGroup = couponGroup;
        this.couponPayment = couponPayment;
        this.extraProductsPayment = extraProductsPayment;
        this.globalPoints = globalPoints;
        this.pointsGroup = pointsGroup;
        this.pointsPayment = pointsPayment;
        this.questionBtn = questionBtn;
        this.saleDiscountBtn = saleDiscountBtn;
        this.saleDiscountGroup = saleDiscountGroup;
        this.salePayment = salePayment;
        this.shippingCouponBtn = shippingCouponBtn;
        this.shippingCouponBtn2 = shippingCouponBtn2;
        this.shippingCouponGroup = shippingCouponGroup;
        this.shippingCouponPayment = shippingCouponPayment;
        this.shippingDiscountGroup = shippingDiscountGroup;
        this.shippingDiscountPayment = shippingDiscountPayment;
        this.shippingFee = shippingFee;
        this.shippingGroup = shippingGroup;
        this.soldoutCount = soldoutCount;
        this.soldoutPanel = soldoutPanel;
        this.soldoutStatus = soldoutStatus;
        this.totalCount = totalCount;
        this.totalDiscount = totalDiscount;
        this.totalOrigin = totalOrigin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that bind received, so on a binding from inflate this is the
        // freshly inflated view.
        return rootView;
    }

    @NonNull
    public static ItemOrderDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent, if any, only supplies layout params for the root;
        // adding it to the parent is a separate step below.
        View root = inflater.inflate(R.layout.item_order_detail_summary, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        // bind does the lookups, so an inflated layout missing any required view throws here.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view of the layout that is missing.
     */
    @NonNull
    public static ItemOrderDetailSummaryBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress; once the block is left by break, it
        // names the first view not found.
        int id = 0;
        // The lookups run in a fixed order and each stops at its first miss, so only one missing
        // view is reported. For example, if couponGroup and soldoutPanel were both absent, the
        // fifth lookup breaks first and the message names couponGroup alone.
        missing: {
            id = R.id.cancelBtn;
            // Each lookup searches below rootView for a view with the given id and returns null
            // when none matches, which is what the check after it tests.
            MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missing;
            }
            id = R.id.codGroup;
            // A container field, found by id like the text fields, with no check on what it
            // contains.
            LinearLayout codGroup = ViewBindings.findChildViewById(rootView, id);
            if (codGroup == null) {
                break missing;
            }
            id = R.id.codPayment;
            TextView codPayment = ViewBindings.findChildViewById(rootView, id);
            if (codPayment == null) {
                break missing;
            }
            id = R.id.couponDiscountBtn;
            // The declared TextView type also accepts any subclass, such as a button widget, under
            // this id.
            TextView couponDiscountBtn = ViewBindings.findChildViewById(rootView, id);
            if (couponDiscountBtn == null) {
                break missing;
            }
            id = R.id.couponGroup;
            LinearLayout couponGroup = ViewBindings.findChildViewById(rootView, id);
            if (couponGroup == null) {
                break missing;
            }
            id = R.id.couponPayment;
            TextView couponPayment = ViewBindings.findChildViewById(rootView, id);
            if (couponPayment == null) {
                break missing;
            }
            id = R.id.extraProductsPayment;
            TextView extraProductsPayment = ViewBindings.findChildViewById(rootView, id);
            if (extraProductsPayment == null) {
                break missing;
            }
            id = R.id.globalPoints;
            TextView globalPoints = ViewBindings.findChildViewById(rootView, id);
            if (globalPoints == null) {
                break missing;
            }
            id = R.id.pointsGroup;
            LinearLayout pointsGroup = ViewBindings.findChildViewById(rootView, id);
            if (pointsGroup == null) {
                break missing;
            }
            id = R.id.pointsPayment;
            TextView pointsPayment = ViewBindings.findChildViewById(rootView, id);
            if (pointsPayment == null) {
                break missing;
            }
            // The second of the two button lookups; a miss here means the first ten lookups all
            // succeeded.
            id = R.id.questionBtn;
            MaterialButton questionBtn = ViewBindings.findChildViewById(rootView, id);
            if (questionBtn == null) {
                break missing;
            }
            id = R.id.saleDiscountBtn;
            TextView saleDiscountBtn = ViewBindings.findChildViewById(rootView, id);
            if (saleDiscountBtn == null) {
                break missing;
            }
            id = R.id.saleDiscountGroup;
            LinearLayout saleDiscountGroup = ViewBindings.findChildViewById(rootView, id);
            if (saleDiscountGroup == null) {
                break missing;
            }
            id = R.id.salePayment;
            TextView salePayment = ViewBindings.findChildViewById(rootView, id);
            if (salePayment == null) {
                break missing;
            }
            id = R.id.shippingCouponBtn;
            TextView shippingCouponBtn = ViewBindings.findChildViewById(rootView, id);
            if (shippingCouponBtn == null) {
                break missing;
            }
            // Looked up under its own id, separate from shippingCouponBtn above, so the layout
            // must contain both.
            id = R.id.shippingCouponBtn2;
            TextView shippingCouponBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (shippingCouponBtn2 == null) {
                break missing;
            }
            id = R.id.shippingCouponGroup;
            LinearLayout shippingCouponGroup = ViewBindings.findChildViewById(rootView, id);
            if (shippingCouponGroup == null) {
                break missing;
            }
            id = R.id.shippingCouponPayment;
            TextView shippingCouponPayment = ViewBindings.findChildViewById(rootView, id);
            if (shippingCouponPayment == null) {
                break missing;
            }
            // Group and payment views are checked independently; one being present says nothing
            // about the other.
            id = R.id.shippingDiscountGroup;
            LinearLayout shippingDiscountGroup = ViewBindings.findChildViewById(rootView, id);
            if (shippingDiscountGroup == null) {
                break missing;
            }
            id = R.id.shippingDiscountPayment;
            TextView shippingDiscountPayment = ViewBindings.findChildViewById(rootView, id);
            if (shippingDiscountPayment == null) {
                break missing;
            }
            id = R.id.shippingFee;
            TextView shippingFee = ViewBindings.findChildViewById(rootView, id);
            if (shippingFee == null) {
                break missing;
            }
            id = R.id.shippingGroup;
            LinearLayout shippingGroup = ViewBindings.findChildViewById(rootView, id);
            if (shippingGroup == null) {
                break missing;
            }
            id = R.id.soldoutCount;
            TextView soldoutCount = ViewBindings.findChildViewById(rootView, id);
            if (soldoutCount == null) {
                break missing;
            }
            // The remaining views follow the same pattern. A miss at any of them is reported the
            // same way, after all earlier lookups have passed.
            id = R.id.soldoutPanel;
            LinearLayout soldoutPanel = ViewBindings.findChildViewById(rootView, id);
            if (soldoutPanel == null) {
                break missing;
            }
            id = R.id.soldoutStatus;
            TextView soldoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (soldoutStatus == null) {
                break missing;
            }
            id = R.id.totalCount;
            TextView totalCount = ViewBindings.findChildViewById(rootView, id);
            if (totalCount == null) {
                break missing;
            }
            id = R.id.totalDiscount;
            TextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
            if (totalDiscount == null) {
                break missing;
            }
            // The last of the 28 lookups; getting here means the 27 before it all found their
            // views.
            id = R.id.totalOrigin;
            TextView totalOrigin = ViewBindings.findChildViewById(rootView, id);
            if (totalOrigin == null) {
                break missing;
            }
            // Arguments follow the constructor's parameter order exactly. Casting the root assumes
            // the layout's outer view is a LinearLayout; any other type throws ClassCastException.
            return new ItemOrderDetailSummaryBinding((LinearLayout) rootView, cancelBtn, codGroup, codPayment, couponDiscountBtn, couponGroup, couponPayment, extraProductsPayment, globalPoints, pointsGroup, pointsPayment, questionBtn, saleDiscountBtn, saleDiscountGroup, salePayment, shippingCouponBtn, shippingCouponBtn2, shippingCouponGroup, shippingCouponPayment, shippingDiscountGroup, shippingDiscountPayment, shippingFee, shippingGroup, soldoutCount, soldoutPanel, soldoutStatus, totalCount, totalDiscount, totalOrigin);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
