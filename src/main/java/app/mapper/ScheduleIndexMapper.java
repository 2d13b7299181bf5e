/*
 * Flattens a ScheduleIndexResult into one list: each group adds a LabelRow with its name, followed
 * by its schedules. Each schedule's type is overwritten in place before it is added, so the
 * result's own objects change. A null result yields an empty list.
 */
package app.mapper;

import java.util.ArrayList;

import app.api.Transformer;
import app.checkout.view.LabelRow;

import tw.com.cydatro.app.repositories.models.PromotionModel;
import tw.com.cydatro.app.repositories.response.ScheduleGroup;
import tw.com.cydatro.app.repositories.response.ScheduleIndexResult;

public final class ScheduleIndexMapper implements Transformer {
    @Override
    public final Object transform(Object obj) {
        ScheduleIndexResult  it = (ScheduleIndexResult) obj;

        ArrayList arrayList = new ArrayList();


        if (it != null) {
           // Label ids start at Integer.MIN_VALUE and rise by one per group, giving -2147483648,
           // -2147483647 and so on.
           int i = Integer.MIN_VALUE;
            for (Object obj2 :  it.getGroups()) {
                ScheduleGroup  group = (ScheduleGroup) obj2;

                LabelRow  labelRow = new LabelRow(
                        group.getName(),
                        i
                );
                arrayList.add(labelRow);
                i++;

                for (PromotionModel.Schedule schedule :  group.getItems()) {
                    // Group id 1 tags its schedules as promotion; any other id tags them as topic.
                    schedule.setType(
                        (group.getId() == 1) ?
                        "promotion" :
                        "topic"
                    );
                    arrayList.add(schedule);
                }
            }
        }
        return arrayList;
    }
}
