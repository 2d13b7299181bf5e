package preview

import app.listener.ItemEventListener

/**
 * Listener of a section row that opens the section's own page.
 */
interface SectionListener : ItemEventListener<Any?>
