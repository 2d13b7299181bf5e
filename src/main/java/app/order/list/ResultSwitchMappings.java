/*
 * Maps each ResultStatus ordinal to a switch case number: SUCCESS gets 1, and every other status
 * stays 0.
 */
package app.order.list;

import app.status.ResultStatus;

public abstract class ResultSwitchMappings {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[ResultStatus.values().length];
		try {
			mapping[ResultStatus.SUCCESS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$0 = mapping;
	}
}
