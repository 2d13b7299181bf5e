/*
 * Wraps the Material tab strip so that tabs are built from id and name pairs, and each tab carries
 * its id in its tag. The constructor reads an optional default entry, its id and an item layout
 * from XML attributes, then leaves a single TabSelectionListener in place. setTabItems clears the
 * old tabs and click bindings, rebuilds the tabs with the default entry first, registers a
 * ViewActionHandler with the TabClickBinder, binds the clicks, and then selects the tab whose id
 * matches. setSelectedTab later finds a tab by that same tag.
 */
package net.dornelor.library.core.view.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayout.Tab
import app.entity.NamedEntity
import app.resources.CustomViewAttrs
import app.resources.ViewIds
import tabs.ViewActionHandler
import app.tabs.OnSelectedListener
import app.tabs.TabClickBinder
import app.tabs.TabSelectionListener
import app.util.AndroidUtils

class TabLayout @JvmOverloads constructor(context : Context, attrs : AttributeSet?)
    :com.google.android.material.tabs.TabLayout(context, attrs, 0){
    private val inflater = LayoutInflater.from(context)
    private val tabRegistry = TabClickBinder(this)
    internal var onSelectedListener: OnSelectedListener? = null
    private var tabItemLayout = 0
    private var defaultText : String? = null
    private var defaultId : Int = INVALID_ID
    init {
        val array = context.obtainStyledAttributes(attrs, CustomViewAttrs.TabLayout)
        try {
            setDefaultText(array.getString(CustomViewAttrs.TabLayout_defaultText))
            setDefaultId(array.getInt(CustomViewAttrs.TabLayout_defaultId, INVALID_ID))
            setTabItemLayout(array.getResourceId(CustomViewAttrs.TabLayout_itemLayout, 0))
        } finally {
            // Recycling inside finally releases the attribute array even if one of the setters
            // throws.
            array.recycle()
        }
        // Clearing first means TabSelectionListener is the only tab-selected listener this view
        // registers.
        clearOnTabSelectedListeners()
        addOnTabSelectedListener(TabSelectionListener(this))
    }
    fun setDefaultText(text : String?){
        defaultText = text
    }
    fun setDefaultId(id : Int){
        defaultId = id
    }
    fun setTabItemLayout(layout : Int){
        this.tabItemLayout = layout
    }
    internal var tabSelectEnabled = false
    fun setOnSelectedListener(listener : OnSelectedListener?){
        this.onSelectedListener = listener
    }
    fun addTabItem(id : Int, name : String) : Tab{
        val tab = newTab()
        // A layout id of 0 means no item layout was set, so the tab keeps the stock view and shows
        // only its text.
        if (tabItemLayout>0){
            val view = inflater.inflate(tabItemLayout, this,false)
            view.findViewById<TextView>(ViewIds.tab_text).text = name
            tab.customView = view
        }
        // setSelectedTab matches against this stored id.
        tab.tag = id
        tab.text = name
        addTab(tab)
        return tab
    }
    fun setTabItems(selectedId: Int, items : List<NamedEntity>){
        /*删除所有view点击*/
        for (index in 0 until tabCount){
            getTabAt(index)!!.view.setOnClickListener(null)
        }
        /*删除tab点击*/
        val listeners = tabRegistry.listeners
        listeners.indices.forEach { index->
            listeners.removeAt(index)
        }
        /*删除所有tab*/
        removeAllTabs()
        // An empty list leaves the strip with no tabs at all, not even the default one.
        if (items.isEmpty()) return
        var selectedTab: Tab? = null
        defaultText?.let {
            val tab = addTabItem(defaultId, it)
            if (defaultId==selectedId) selectedTab = tab
        }
        items.forEach {
            val tab = addTabItem(it.id, it.name)
            // If several tabs share selectedId, the last one added is selected; if none matches,
            // nothing is selected.
            if (it.id==selectedId) selectedTab = tab
        }
        listeners.add(ViewActionHandler(1, this@TabLayout))
        tabRegistry.bindClicks()
        // select the matching tab once the new tabs are in place
        AndroidUtils.runOnMainDelayed(context, 0L) { selectedTab?.select() }
    }

    fun setSelectedTab(id : Int){
        run {
            var selectedTab: Tab? = null
            (0 until tabCount).forEach {
                val tab = getTabAt(it)
                // The tag holds a boxed Int, so == compares values. The loop keeps the last
                // matching tab, and with no match select is never called.
                if (tab?.tag==id){
                    selectedTab = tab
                }
            }
            selectedTab
        }?.select()
    }

    companion object{
        const val INVALID_ID = 0
    }
}
