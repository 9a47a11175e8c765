package app.drive.ui

data class BackupSuccess(@JvmField val backupData: BackupData) : BackupUiState {
    /** The backup screen reads the data under this name. */
    val data: BackupData get() = backupData

    /**
     * Overridden so logs print "Success(...)" instead of "BackupSuccess(...)".
     */
    override fun toString(): String = "Success(backupData=$backupData)"
}
