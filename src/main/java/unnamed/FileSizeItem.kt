package unnamed


/**
 * The main list's storage row (ItemViewHolder7, vault_occupied_layout): space the vault's files
 * use of the space allowed, and how many files there are (DataDaoImpl.observeStorageInfo).
 */
data class FileSizeItem(
    val usedSize: Long,
    val totalSize: Long,
    val fileCount: Int,
) : TemporaryItem(R.layout.vault_occupied_layout)
