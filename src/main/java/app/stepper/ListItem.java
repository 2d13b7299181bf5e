package app.stepper;

import java.util.Date;

/**
 * A stepper row: its name, its time and whether it is active.
 */
public interface ListItem {
    String getName();
    Date getTime();
    boolean getActive();
}
