/*
 * Gathers many small callbacks behind one class whose public variant field chooses, in several
 * methods, which object is built or returned. Apart from that switch, its members form groups:
 * opening and closing a ParcelFileDescriptor, writing a ByteBuffer to a file, a reflective write
 * into a view's internal flags, and companion helpers for navigator names, back stack entries, nav
 * type checks, restored saved state and resource names. The reflective field is looked up once and
 * kept in companion state that every instance shares. Many interface members are fixed stubs that
 * return constants or do nothing.
 */
package viewutil

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.m_2
import androidx.databinding.d_2
import androidx.databinding.v_2
import androidx.databinding.w_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.x_2
import buffer.ByteBufferUtils
import cache.Cacheable
import com.google.android.gms.internal.measurement.j3_2
import decode.Decodable
import diskcache.DiskCache
import encode.EncodeOptions
import encode.Encoder
import encode.Key
import engine.EmptyResourceDecoder
import engine.ResourceEntry
import factory.DefaultObject
import factory.InstanceFactory
import framework.ResourceFetcherImpl
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Field
import java.net.ProxySelector
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import load.Loadable
import loader.FileOpener
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.LoaderWrapper
import loader.ModelLoader
import menu.MenuCallback
import menu.MenuModel
import navigation.DefaultNavType
import navigation.NavBackStackEntry
import navigation.NavEntryArgs
import navigation.NavEntryOptions
import navigation.NavHostController
import navigation.NavType
import navigation.NavigatorName
import navigation.NavigatorRegistry
import org.xmlpull.v1.XmlPullParserException
import reference.ReferenceProvider
import registry.Registrable
import reset.Resettable
import resource.ResourceFetcher
import resource.ResourceLoaderApi
import resource.ResourceParams

/**
 * variant is public and mutable, and f, construct, build and provide read it on every call, so
 * changing it later changes what they return. With the no-arg default of 19, each of them takes
 * its else branch. The two-argument constructor yields only 1 or 6 to 16, so the 0, 4 and 25
 * branches are reached only through the primary constructor or by assigning the field.
 */
open class ViewFlagsHelper(@JvmField var variant: Int) : MenuCallback, d_2, ResourceLoaderApi, Loadable,
    Cacheable, Decodable, Registrable, LoaderFactory, Encoder, FileOpener, Resettable, InstanceFactory {

    constructor() : this(19)

    // Only variants 6 to 16 are kept; any other value falls back to 1.
    constructor(variant: Int, ignored: Int) : this(
        when (variant) {
            // For example, ViewFlagsHelper(12, 0) keeps 12, while ViewFlagsHelper(25, 0) becomes
            // 1.
            6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 -> variant
            else -> 1
        }
    )

    /**
     * The argument must be a ParcelFileDescriptor, such as one returned by open; any other type,
     * or null, fails the cast.
     */
    @Throws(IOException::class)
    override fun close(data: Any?) {
        (data as ParcelFileDescriptor).close()
    }

    /**
     * Only variant 4 takes the first branch; every other value, including the default 19, takes
     * the second.
     */
    override fun f(binding: v_2?, fieldId: Int, queue: ReferenceQueue<v_2>?): w_2? {
        return when (variant) {
            4 -> m_2(binding, fieldId, queue).G as w_2
            else -> j3_2(binding, fieldId, queue).G as w_2
        }
    }

    /**
     * Returns true only when ByteBufferUtils.toFile finishes without IOException. That failure is
     * swallowed and reported as false, and it is logged only when debug logging is enabled for the
     * ByteBufferEncoder tag. An argument that is not a ByteBuffer throws ClassCastException
     * instead of returning false.
     */
    override fun encode(data: Any?, file: File?, options: EncodeOptions?): Boolean {
        val buffer = data as ByteBuffer?
        return try {
            ByteBufferUtils.toFile(buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    /**
     * Variant 0 gives a ConcurrentHashMap, and any other variant gives an empty ArrayList, with a
     * new object on each call.
     */
    override fun construct(): Any {
        return when (variant) {
            0 -> ConcurrentHashMap<Any, Any>()
            else -> ArrayList<Any?>()
        }
    }

    /**
     * Outside variant 25, registry must be non-null because of the !!, and it is asked for a
     * loader from Uri to ParcelFileDescriptor, which is then wrapped. Variant 25 ignores registry
     * and builds a Loader around this instance.
     */
    override fun build(registry: LoaderRegistry?): ModelLoader {
        return when (variant) {
            25 -> Loader(0, ReferenceProvider(8, this))
            else -> LoaderWrapper(registry!!.build(Uri::class.java, ParcelFileDescriptor::class.java), 0)
        }
    }

    /**
     * Variant 0 returns a new DefaultObject on each call; every other variant returns the JVM-wide
     * default ProxySelector, which may be null.
     */
    fun provide(): Any? {
        return when (variant) {
            0 -> DefaultObject()
            else -> ProxySelector.getDefault()
        }
    }

    /**
     * Writes visibility bits straight into View's private mViewFlags field, so none of the work
     * View does in its own visibility setter runs.
     */
    fun setViewVisibility(
        flags: Int,
        view: View?
    ) {
        // The lookup runs once for all instances. The fetched flag is set even when the field is
        // missing, so later calls skip straight to the null check below and then do nothing.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField =
                    View::class.java
                        .getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }

        if (viewFlagsField != null) {
            try {
                val oldFlags = viewFlagsField!!.getInt(view)
                // Only the bits in VISIBILITY_MASK are cleared before flags is ORed in, so any
                // bits of flags outside the mask are set as well. For example, old flags 0x0D with
                // flags 0x08 gives (0x0D and 0xFFFFFFF3) or 0x08 = 0x01 or 0x08 = 0x09.
                val newFlags: Int =
                    (oldFlags and VISIBILITY_MASK.inv()) or flags
                // An IllegalAccessException is ignored, which leaves the flags unchanged.
                viewFlagsField!!.setInt(
                    view,
                    newFlags
                )
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    /**
     * Matches the type that open produces and close consumes.
     */
    override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    override fun newInstance(): Any {
        return EmptyResourceDecoder()
    }

    override fun onCloseMenu(menu: MenuModel?, closing: Boolean) {}

    /**
     * put discards its entry and get always returns null, so nothing stored here is ever read
     * back, and isEmpty always reports true.
     */
    override fun put(key: Key?, entry: ResourceEntry?) {}

    override fun onOpenSubMenu(menu: MenuModel?): Boolean {
        return false
    }

    /**
     * Progress runs from the start value 0 to this end value 1, and isValueChanged always reports
     * false.
     */
    override fun getEndProgress(): Float {
        return 1.0f
    }

    override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun getStartDelayProgress(): Float {
        return 0.0f
    }

    override fun getCurrentKeyframe(): DiskCache {
        throw IllegalStateException("not implemented")
    }

    /**
     * The throwable is only logged, and only when ERROR logging is enabled for the GlideExecutor
     * tag; otherwise it is dropped and not rethrown.
     */
    override fun handle(throwable: Throwable?) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable)
        }
    }

    /**
     * Opens the file read-only, and a missing file raises FileNotFoundException to the caller. The
     * returned descriptor is the kind that close expects.
     */
    @Throws(FileNotFoundException::class)
    override fun open(file: File?): Any {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    override fun get(key: Key?): File? {
        return null
    }

    /**
     * The fields are read from params and passed positionally as context, name, callback, enabled,
     * which differs from the order in which they are read.
     */
    override fun create(params: ResourceParams): ResourceFetcher {
        val name = params.name
        val callback = params.callback
        val enabled = params.enabled
        val context = params.context
        return ResourceFetcherImpl(context, name, callback, enabled)
    }

    /**
     * The two view-flag fields are static, so one reflective lookup serves every instance and
     * every variant.
     */
    companion object {
        @JvmField
        var viewFlagsFetched = false

        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Checks NavigatorRegistry.annotationNames first and reads the NavigatorName annotation
         * only on a miss, then stores the result there so that later calls for the same class skip
         * reflection.
         */
        @JvmStatic
        fun navigatorName(navigatorClass: Class<*>): String {
            val cachedNames = NavigatorRegistry.annotationNames
            var name: String? = cachedNames[navigatorClass] as String?
            if (name == null) {
                val annotation = navigatorClass
                    .getAnnotation(NavigatorName::class.java)
                name = if (annotation != null) annotation.value else null
                // A class with no annotation, or with an empty value, throws
                // IllegalArgumentException here, and nothing is cached for it.
                require(isNonEmpty(name)) {
                    ("No @Navigator.Name annotation found for " +
                            navigatorClass.simpleName)
                }
                cachedNames[navigatorClass] = name
            }
            // name is non-null at this point, because either the cache held it or require passed.
            return name!!
        }

        @JvmStatic
        fun isNonEmpty(name: String?): Boolean {
            return name != null && name.isNotEmpty()
        }

        /**
         * Construct an entry with provided arguments
         *
         * @param context            localized Context
         * @param controller         controller using this entry
         * @param arguments          arguments used for the destination
         * @param hostLifecycleState nearest host Lifecycle State
         * @param options            options used for this entry
         * @param id                 id of the entry
         * @param savedState         previously saved state of the entry
         */
        @JvmStatic
        fun createEntry(
            context: Context?,
            controller: NavHostController?,
            arguments: Bundle?,
            hostLifecycleState: x_2,
            options: NavEntryOptions?,
            id: String,
            savedState: Bundle?
        ): NavBackStackEntry {
            return NavBackStackEntry(context, controller, arguments, hostLifecycleState, options, id, savedState)
        }

        /**
         * Returns the given type if set, otherwise the default type; throws if a given type
         * differs from the default type.
         */
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkType(
            value: TypedValue?,
            navType: NavType<*>?,
            defaultType: DefaultNavType?,
            expectedType: String?,
            foundType: String?
        ): NavType<*>? {
            // The comparison is by reference, so a navType that is a different instance from
            // defaultType throws even if it is equal in value. When it throws, value must be
            // non-null for the message to be built.
            if (navType != null && navType !== defaultType) {
                throw XmlPullParserException(
                    "Type is $expectedType but found $foundType: " + value!!.data
                )
            }
            // Reaching this line means navType is null or is defaultType itself, so the result is
            // defaultType in both cases.
            return navType ?: defaultType
        }

        /**
         * Construct an entry with provided arguments and a random UUID
         *
         * @param context            localized Context
         * @param controller         controller using this entry
         * @param arguments          arguments used for the destination
         * @param hostLifecycleState nearest host Lifecycle State
         * @param entryArgs          options used for this entry
         */
        @JvmStatic
        fun createEntryWithId(
            context: Context?,
            controller: NavHostController?,
            arguments: Bundle?,
            hostLifecycleState: x_2,
            entryArgs: NavEntryArgs?
        ): NavBackStackEntry {
            // Each call draws a new random UUID as the id and passes no saved state, so two calls
            // with the same arguments give entries with different ids.
            return createEntry(
                context,
                controller,
                arguments,
                hostLifecycleState,
                entryArgs,
                UUID.randomUUID()
                    .toString(),
                null
            )
        }

        /**
         * Builds the saved state from a restored bundle, or from the default bundle
         * when nothing was restored.
         */
        @JvmStatic
        fun restoreState(
            state: Bundle?,
            savedState: Bundle?
        ): c1_2 {
            // When a restored bundle exists, savedState is ignored entirely; when neither exists,
            // the result starts empty.
            return if (state == null) {
                // The keys of savedState are copied with their values into a new HashMap, so their
                // order is not kept.
                if (savedState == null) {
                    c1_2()
                } else c1_2(
                    HashMap(savedState.keySet()
                        .associateWith {
                            savedState.get(
                                it
                            )
                        })
                )
            } else {
                // The restored bundle holds keys and values as two parallel lists stored under the
                // keys "keys" and "values".
                val keys =
                    state.getParcelableArrayList<Parcelable>("keys")
                val values =
                    state.getParcelableArrayList<Parcelable>("values")
                // Both lists must exist and have the same length; for example, three keys with two
                // values throws IllegalStateException.
                if (keys == null || values == null || keys.size != values.size) {
                    throw IllegalStateException(
                        "Invalid bundle passed as restored state"
                    )
                }
                // Pairs are matched by index into a LinkedHashMap, which keeps the saved order:
                // keys [a, b] with values [x, y] give {a=x, b=y}. A null key throws
                // NullPointerException, a non-String key fails the cast, and a repeated key keeps
                // its last value.
                c1_2(
                    keys
                        .mapIndexed { i: Int, o: Any? ->
                            if (o == null) {
                                throw NullPointerException(
                                    "null cannot be cast to non-null type kotlin.String"
                                )
                            }
                            (o as String) to values[i]
                        }
                        .toMap(LinkedHashMap())
                )
            }
        }

        /**
         * Returns the resource name for the given id, or the id itself when it is not
         * an app resource or no resource entry is found.
         */
        @JvmStatic
        fun resourceName(
            context: Context,
            id: Int
        ): String {
            // Ids up to 0xffffff skip the lookup and come back as decimal text, so 42 gives "42".
            // Larger ids go to getResourceName.
            return if (id <= 0xffffff) {
                id.toString()
            } else try {
                context.resources.getResourceName(id)
            } catch (e: Resources.NotFoundException) {
                id.toString()
            }
        }

        /**
         * setViewVisibility clears only the bits in this mask; see the worked example there.
         */
        private const val VISIBILITY_MASK = 0x0000000C

    }
}
