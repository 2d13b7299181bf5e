/*
 * Takes the ApiResult handed to invoke. Its status is passed to the fragment's status handling on
 * every call. A successful ShareResponse becomes a plain-text ACTION_SEND intent inside a chooser.
 */
package app.productdetail;

import android.content.Intent;

import app.api.ApiResult;
import app.status.ResultStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tw.com.cydatro.app.modules.product.detail.DetailFragment;
import tw.com.cydatro.app.repositories.response.ShareResponse;

/**
 * Takes the answer of a product detail request; kind 4 is the product's share text, which opens
 * the system share chooser once it arrives.
 */
public final class DetailFragmentCallback implements Function1<Object, Unit> {
    private final DetailFragment fragment;
    private final int kind;

    public DetailFragmentCallback(DetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        ApiResult<?> result = (ApiResult<?>) value;
        // Runs before the SUCCESS check, so loading and error states reach the fragment too.
        fragment.handleStatus(result.getStatus(), null, null);
        if (result.getStatus() == ResultStatus.SUCCESS) {
            ShareResponse share = (ShareResponse) result.getData();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, share.getContent());
            // The chooser makes the user pick the target app, with the share title as its heading.
            fragment.startActivity(Intent.createChooser(intent, share.getTitle()));
        }
        return Unit.INSTANCE;
    }
}
