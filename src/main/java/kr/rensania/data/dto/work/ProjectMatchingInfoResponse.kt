/*
 * Holds a project's id and name, plus its basic, per-project and group Segment lists.
 */
package kr.rensania.data.dto.work

data class ProjectMatchingInfoResponse(
    val projectId: Long,
    val projectName: String,
    val segmentBasic: List<List<List<Segment>>>,
    val segmentProjects: List<List<List<Segment>>>,
    val segmentGroup: List<Segment>
)
