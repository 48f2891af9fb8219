package mc

/** The paged list rows under the second package name the entries screen imports. */
typealias EntryPagingSources = paging.EntryPagingSources
