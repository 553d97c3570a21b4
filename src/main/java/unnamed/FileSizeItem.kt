package unnamed


/**
 * The main list's storage row (ItemViewHolder7 view type 0, key 2131558724 in ItemAdapter): space the vault's files
 * use of the space allowed, and how many files there are (DataDaoImpl.observeStorageInfo).
 */
data class FileSizeItem(
    val usedSize: Long,
    val totalSize: Long,
    val fileCount: Int,
) : TemporaryItem(2131558724)
