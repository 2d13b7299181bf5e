/*
 * Maps a member's invoice lottery history into rows: an InfoSentinelItem first, then one row per
 * period in order. A period with no message becomes a WinPeriodItem after each of its wins is
 * prepared by initValue. A period with a message becomes a NormalPeriodItem showing that message.
 * A null result yields an empty list.
 */
package app.mapper;

import java.util.ArrayList;

import app.api.Transformer;
import app.checkout.view.InfoSentinelItem;
import app.checkout.view.NormalPeriodItem;
import app.checkout.view.WinPeriodItem;

import tw.com.cydatro.app.repositories.models.InvoiceModel;
import tw.com.cydatro.app.repositories.response.MemberInvoiceLotteryResult;

public final class InvoiceLotteryMapper implements Transformer {
    @Override
    public final Object transform(Object obj) {
        MemberInvoiceLotteryResult result = (MemberInvoiceLotteryResult) obj;

        ArrayList arrayList = new ArrayList();
        if (result != null) {
            InfoSentinelItem sentinel = new InfoSentinelItem();
            arrayList.add(sentinel);
            Iterable list = result.getHistories();
            // Row ids start at 0 - Integer.MAX_VALUE, which is -2147483647, and both branches add
            // one, so periods get -2147483647, -2147483646 and so on.
            int i = 0 - Integer.MAX_VALUE;
            for (Object periodObject : list) {
                InvoiceModel.Period period = (InvoiceModel.Period) periodObject;

                String message = period.getMessage();
                // An empty string counts as no message, the same as null.
                if (message == null || message.length() == 0) {
                    Iterable itemList = period.getWins();
                    if (itemList != null) {
                        for (Object item :  itemList) {
                            InvoiceModel.Item itemScope = (InvoiceModel.Item) item;
                            itemScope.initValue();
                        }
                    }
                    arrayList.add(new WinPeriodItem(period, i));
                    ++i;
                } else {
                    NormalPeriodItem normalPeriodItem = new NormalPeriodItem(period.getMessage(), period, i);
                    arrayList.add(normalPeriodItem);
                    ++i;
                }
            }
        }

        return arrayList;
    }
}
