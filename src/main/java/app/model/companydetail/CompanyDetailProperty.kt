/*
 * Holds optional display fields for a company detail view, each defaulting to null.
 */
package app.model.companydetail

data class CompanyDetailProperty(val catchCopy: String? = null,
                                 val salary: String? = null,
                                 val workArea: String? = null,
                                 val image: String? = null,
                                 val whoTagName: String? = null,
                                 val whoTagUrl: String? = null,
                                 val howTagName: String? = null,
                                 val howTagUrl: String? = null) {
    /**
     * True for both null and an empty string, so a missing catch copy and "" are treated alike.
     */
    val isCatchCopyEmpty get() = catchCopy == null || catchCopy.isEmpty()
}
