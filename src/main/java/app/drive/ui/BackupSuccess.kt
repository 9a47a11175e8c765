package app.drive.ui

data class BackupSuccess(@JvmField val backupData: BackupData) : BackupResult {
    /**
     * Overridden so logs print "Success(...)" instead of "BackupSuccess(...)".
     */
    override fun toString(): String = "Success(backupData=$backupData)"
}
