/*
 * Turns a search overview response into a flat list of view items, and holds helpers for path ids,
 * a Google Tag Manager URL, URL encoding and image-loader setup. transform walks the rows in
 * order, picks an item class by each row's type string and stamps each item with a rising index.
 */
package common

import app.analytics.ContainerMetadata
import app.analytics.Logger
import app.api.Transformer
import app.checkout.view.CategoryItemList
import app.checkout.view.IndexedListEntry
import app.checkout.view.IndexedListEntryAlt
import app.checkout.view.ItemsBlock
import app.checkout.view.ListSectionItem
import app.checkout.view.PagedItems
import app.checkout.view.SimpleIdItem
import app.checkout.view.TextHeaderItem
import app.checkout.view.TypedItemList
import app.mapper.ActivityArticleProductMapper
import fetch.PathRequest
import clock.TimeProvider
import loader.CacheConfig
import loader.ImageLoader
import loader.LoaderConfig
import loader.NetworkConfig
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.concurrent.Executors
import tw.com.cydatro.app.repositories.models.SearchModel
import tw.com.cydatro.app.repositories.response.SearchOverviewResult

class SearchResultMapper : TimeProvider, Transformer {
	override fun transform(data: Any?): Any? {
		val response = data as SearchOverviewResult?
		var index = Int.MIN_VALUE
		val result = ArrayList<Any>()
		if (response != null) {
			for (row in response.rows) {
				// Rows whose type matches no branch add nothing and use no index.
				when (row.type) {
					"product" -> {
						// A zero or negative total yields a not-found text header instead of a
						// list; activity, article and recipe rows do the same.
						if (row.total > 0) {
							result.add(
								TypedItemList(
									row.total, index++, ActivityArticleProductMapper.toProductItems(
										row.items
									)
								)
							)
						} else {
							result.add(TextHeaderItem("找不到相關產品", index++))
						}
					}
					"product_newest" -> {
						result.add(
							CategoryItemList(
								ActivityArticleProductMapper.toProductItems(
									row.items
								), index++
							)
						)
					}
					"activity" -> {
						if (row.total > 0) {
							result.add(
								IndexedListEntry(
									ActivityArticleProductMapper.toActivityItems(
										row.items
									), row.total, index++
								)
							)
						} else {
							result.add(TextHeaderItem("找不到相關活動", index++))
						}
					}
					"article" -> {
						if (row.total > 0) {
							result.add(
								IndexedListEntryAlt(
									ActivityArticleProductMapper.toArticleItems(
										"article", row.items
									), row.total, index++
								)
							)
						} else {
							result.add(TextHeaderItem("找不到相關文章", index++))
						}
					}
					"article_newest" -> {
						result.add(
							ListSectionItem(
								index++, ActivityArticleProductMapper.toArticleItems(
									"article",
									row.items
								)
							)
						)
					}
					"recipe" -> {
						if (row.total > 0) {
							result.add(
								PagedItems(
									ActivityArticleProductMapper.toArticleItems(
										"recipe", row.items
									), row.total, index++
								)
							)
						} else {
							result.add(TextHeaderItem("找不到相關食譜", index++))
						}
					}
					"search_hot" -> {
						// A hot-search row yields two items, a marker and then the keyword block,
						// so it uses two indexes.
						result.add(SimpleIdItem(index++))
						val keywords: MutableList<Any> = ArrayList()
						val it: Iterator<SearchModel.Item> = row.items.iterator()
						while (it.hasNext()) {
							val group: SearchModel.Item = it.next()
							// An item with a null name throws here.
							keywords.add(
								SearchModel.Keyword(
									group.id,
									group.name!!,
									group.linkApp
								)
							)
						}
						result.add(
							ItemsBlock(
								keywords,
								index++
							)
						)
					}
				}
			}
		}
		return result
	}

	override val time: Long
		get() {
			return System.currentTimeMillis()
		}

	companion object {
		@Volatile
		@JvmField
		var sInstance: SearchResultMapper? = null

		@JvmStatic
		fun parsePathId(request: PathRequest): Int {
			val path = request.uri.path
			return checkNotNull(path).substring(1).toInt()
		}

		// if pageVersion is blank default to "-1"
		@JvmStatic
		fun buildGtmUrl(metadata: ContainerMetadata): String {
			val sb = StringBuilder()
			// Preview mode uses the stored preview query as is; otherwise the query is built from
			// id key, container id and page version.
			val id = metadata.isPreview
			val cid = metadata.pageVersion as String?
			val qv = if (id) metadata.previewQuery as String? else {
				// Outside preview a null page version throws here.
				val pv = if (!cid!!.trim { it <= ' ' }.isEmpty()) cid.trim { it <= ' ' } else "-1"
				val tag = metadata.idKey as String?
				if (tag != null) sb.append(tag) else sb.append("id")
				sb.append("=")
					.append(urlEncode(metadata.containerId as String))
					.append("&pv=")
					.append(urlEncode(pv))
					.append("&rv=")
					.append(5.0)
				if (id) sb.append("&gtm_debug=x")
				sb.toString()
			}
			return "https://www.google-analytics.com/gtm/android?" + qv
		}

		@JvmStatic
		fun urlEncode(str: String): String {
			return try {
				// URLEncoder turns spaces into plus signs, rewritten here to %20, so "a b" becomes
				// "a%20b"; on failure an empty string is returned.
				URLEncoder.encode(str, "UTF-8").replace("\\+".toRegex(), "%20")
			} catch (ex: UnsupportedEncodingException) {
				Logger.error("Cannot encode the string: $str")
				""
			}
		}
	}

	fun createLoader(config: LoaderConfig): ImageLoader {
		// The configured executor is shared by the cache config and the loader, while each call
		// adds a new single-thread executor.
		val exec = config.executorConfig
		val cache =
			CacheConfig(config.cacheSize, config.cacheCapacity, config.cacheTimeout, exec)
		val e2 = Executors.newSingleThreadExecutor()
		return ImageLoader(
			cache, config.decoderOptions, NetworkConfig(
				config.networkHeaders,
				config.networkRetries, config.networkTimeout
			), config.displayOptions, exec, e2
		)
	}
}
