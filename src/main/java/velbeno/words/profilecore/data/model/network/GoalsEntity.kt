package velbeno.words.profilecore.data.model.network

import com.google.gson.annotations.SerializedName

/** A goal the student chose, with the aims chosen in it. */
data class GoalsEntity(
    @SerializedName("group") val group: AimGroupsEntity,
    @SerializedName("studentAims") val studentAims: List<StudentAimEntity> = emptyList()
)

data class StudentAimEntity(
    @SerializedName("aim") val aim: AimEntity?
)

data class AimEntity(
    @SerializedName("id") val id: Int
)
