/*
 * Requests implementing this carry a mutable limit and offset for paging.
 */
package net.dornelor.library.core.api

interface PagingRequest {
    var limit: Int
    var offset: Int
}
