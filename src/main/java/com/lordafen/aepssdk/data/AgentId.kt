/*
 * Holds one agent identifier string under the field agent_id.
 */
package com.lordafen.aepssdk.data

data class AgentId(
    val agent_id: String
)
