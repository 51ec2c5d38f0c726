/*
 * Immutable holder pairing a nullable batch id and name with integer media type and progress.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val batchId: String?, val batchName: String?, val mediaType: Int, val progress: Int)
