/*
 * Two integer id constants, assigned once in the static initializer and never changed.
 */
package app.ui.ids;

public abstract class ViewIds
{
 public static final int is_pooling_container_tag;
 public static final int pooling_container_listener_holder_tag;
 
 static {
  is_pooling_container_tag = 2131296780;
  pooling_container_listener_holder_tag = 2131297071;
 }
}
