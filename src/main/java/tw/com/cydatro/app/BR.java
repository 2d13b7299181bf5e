/*
 * Fixed integer ids that data binding uses to refer to layout variables.
 */
package tw.com.cydatro.app;

public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int item = 2;

  public static final int sharedViewModel = 3;

  public static final int viewModel = 4;
}
