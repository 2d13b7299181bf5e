/*
 * Base Binder for map-related callbacks; onTransact picks a handler by stubType. Each branch first
 * passes codes above 0xFFFFFF to Binder.onTransact and checks the interface token for ordinary
 * codes. It then hands the call to handleFullRequest (type 0), handleDefaultRequest (type 1),
 * handleSimpleRequest (type 2, no reply parcel) or, for any other type, inline code. The inline
 * path, chosen by the no-argument constructor with type 3, treats code 1 as delivery of a map
 * delegate. It adds a marker for the store shown by a StoreDetailFragment and sends the map camera
 * commands through further Binder transactions.
 */
package app.maps

import android.os.BadParcelableException
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

import app.camera.CameraUpdates
import app.compat.MapDelegateProxy
import app.dynamic.ObjectWrapper
import app.dynamic.ObjectWrapperStub
import app.errors.RuntimeRemoteException
import app.markers.MarkerOptions
import app.parcel.ParcelWriter
import app.remote.base.FragmentHolder
import app.store.detail.StoreViewModel
import app.util.AppUtils

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.model.LatLng

import java.util.HashMap

import tw.com.cydatro.app.modules.member.store.detail.StoreDetailFragment
import tw.com.cydatro.app.repositories.models.StoreModel

abstract class GoogleMapStub : Binder, IInterface {
    /**
     * Fixed at construction and read on every transaction to choose the dispatch branch. The
     * no-argument constructor sets 3, which falls to the else branch.
     */
    val stubType: Int

    constructor() : super() {
        this.stubType = 3
    }

    /**
     * attachInterface registers this object under descriptor, so a same-process
     * queryLocalInterface returns it directly. interfaceDescriptor later reads back that string.
     */
    constructor(descriptor: String, stubType: Int) : super() {
        this.stubType = stubType
        attachInterface(this, descriptor)
    }

    /**
     * Type 0 subclasses implement this; it gets the reply parcel and returns whether the code was
     * recognised.
     */
    abstract fun handleFullRequest(code: Int, data: Parcel, reply: Parcel?): Boolean

    /**
     * Used by type 2, which passes no reply parcel.
     */
    abstract fun handleSimpleRequest(code: Int, data: Parcel): Boolean

    final override fun asBinder(): IBinder {
        return this
    }

    /**
     * Final, so subclasses change behaviour only through stubType and the handler methods.
     */
    public final override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        var handled = true
        when (stubType) {
            0 -> {
                // Codes above 0xFFFFFF are system transactions. If the base Binder handles one,
                // true is returned; if it declines, the same code still reaches the handler below.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled
                    }
                } else {
                    // enforceInterface throws SecurityException when the caller wrote a different
                    // interface token.
                    data.enforceInterface(interfaceDescriptor)
                }
                handled = handleFullRequest(code, data, reply)
                return handled
            }
            1 -> {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled
                    }
                } else {
                    data.enforceInterface(interfaceDescriptor)
                }
                handled = handleDefaultRequest(code, data, reply)
                return handled
            }
            2 -> {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled
                    }
                } else {
                    data.enforceInterface(interfaceDescriptor)
                }
                handled = handleSimpleRequest(code, data)
                return handled
            }
            else -> {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled
                    }
                } else {
                    data.enforceInterface(interfaceDescriptor)
                }
                // This branch needs the concrete subclass to implement FragmentHolder, and its
                // owner must be a StoreDetailFragment; anything else throws ClassCastException.
                val fragmentHolder = this as FragmentHolder
                if (code == 1) {
                    // the map is ready: show the store's marker and move the camera to it
                    val binder = data.readStrongBinder()
                    // A same-process delegate is reused as is, and any other binder is wrapped in
                    // a MapDelegateProxy. A null binder leaves mapDelegate null.
                    val mapDelegate: RemoteProxyBase? = if (binder == null) {
                        null
                    } else {
                        val localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate")
                        if (localInterface is MapDelegateProxy) {
                            localInterface
                        } else {
                            MapDelegateProxy(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 3)
                        }
                    }
                    // Every byte of the incoming parcel must be read; leftovers raise
                    // BadParcelableException with the unread size.
                    val dataAvail = data.dataAvail()
                    if (dataAvail > 0) {
                        throw BadParcelableException(AppUtils.concat(dataAvail, "Parcel data not fully consumed, unread size: "))
                    }
                    HashMap<Any, Any>()
                    HashMap<Any, Any>()
                    // Throws NullPointerException if the caller sent a null binder.
                    val map: RemoteProxyBase = Preconditions.checkNotNull(mapDelegate)
                    val storeDetailFragment = fragmentHolder.owner as StoreDetailFragment
                    // The store detail must already be loaded into the view model, or the !!
                    // throws.
                    val detail = (storeDetailFragment.viewModelLazy.value as StoreViewModel).detail.value!! as StoreModel.Detail
                    val latLng = LatLng(detail.lat, detail.lng)
                    val markerOptions = MarkerOptions()
                    // Anchor (0.5, 1.0) puts the bottom centre of the marker icon on the store's
                    // position. The info window anchors at the icon's top centre (0.5, 0.0).
                    markerOptions.anchorU = 0.5f
                    markerOptions.anchorV = 1.0f
                    markerOptions.visible = true
                    markerOptions.flat = false
                    markerOptions.rotation = 0.0f
                    markerOptions.infoWindowAnchorU = 0.5f
                    markerOptions.infoWindowAnchorV = 0.0f
                    markerOptions.alpha = 1.0f
                    markerOptions.collisionBehavior = 0
                    markerOptions.position = latLng
                    markerOptions.title = detail.name
                    try {
                        // Transaction 11 sends the marker options and reads a binder back from the
                        // reply, after which the reply is recycled.
                        val request = map.obtainRequestParcel()
                        ParcelWriter.writeParcelable(request, markerOptions)
                        val response = map.transactWithReplyAlt(11, request)
                        val markerBinder = response.readStrongBinder()
                        markerBinder?.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate")
                        response.recycle()
                    } catch (e: RemoteException) {
                        // Each remote step rethrows RemoteException unchecked, so a failure stops
                        // every later step and escapes onTransact.
                        throw RuntimeRemoteException(e)
                    }
                    try {
                        val request = map.obtainRequestParcel()
                        // Transaction 92 carries the single float 16.0f and reads no reply.
                        request.writeFloat(16.0f)
                        map.transactWithoutResult(92, request)
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    val cameraUpdate: ObjectWrapper?
                    try {
                        // CameraUpdates.delegate must be set before a map callback arrives, or
                        // checkNotNull fails with the given message.
                        val factory = CameraUpdates.delegate
                        Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                        val request = factory.obtainRequestParcel()
                        ParcelWriter.writeParcelable(request, latLng)
                        // Transaction 8 on the factory sends the LatLng and gets back a binder,
                        // which asInterface wraps as the camera update.
                        val response = factory.transactWithReplyAlt(8, request)
                        cameraUpdate = ObjectWrapperStub.asInterface(response.readStrongBinder())
                        response.recycle()
                        Preconditions.checkNotNull(cameraUpdate)
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    try {
                        val request = map.obtainRequestParcel()
                        // Transaction 4 hands that camera update to the map, so it runs after the
                        // marker is added.
                        ParcelWriter.writeStrongInterface(request, cameraUpdate)
                        map.transactWithoutResult(4, request)
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    // Tells the caller the call succeeded. A call made without a reply parcel
                    // throws here, after all the map work is done.
                    reply!!.writeNoException()
                } else {
                    // In this branch every code other than 1 is reported as unhandled.
                    handled = false
                }
                return handled
            }
        }
    }

    /**
     * Default for type 1: reports every call as unhandled unless a subclass overrides it.
     */
    open fun handleDefaultRequest(code: Int, data: Parcel, reply: Parcel?): Boolean {
        return false
    }
}
