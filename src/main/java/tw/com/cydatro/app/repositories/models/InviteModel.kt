/*
 * Holds Activity records with a name, image, content and id.
 */
package tw.com.cydatro.app.repositories.models

import app.api.Identifiable

class InviteModel {
    data class Activity(val name: String, val image: String, val content: String, override val id: Int) :
        Identifiable
}
