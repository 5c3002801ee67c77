/*
 * Presents a Kotlin type-parameter reference as a Java reflection TypeVariable, so code that
 * expects java.lang.reflect types can read its name and bounds.
 */
package app.reflect.types

import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import app.reflect.types.KTypeUtilsLibraryParts.toJavaType

class TypeVariableImpl(
    @JvmField val typeParameter: KTypeParameterRef
) : TypeVariable<GenericDeclaration>, Type {

    /**
     * Converts each upper bound to a Java type as a return type, and builds a new array on every
     * call.
     */
    override fun getBounds(): Array<Type> =
        typeParameter.upperBounds
            .map { it.toJavaType(isForReturnType = true) }
            .toTypedArray()

    override fun getGenericDeclaration(): GenericDeclaration {
        TODO("getGenericDeclaration() is not yet supported for type variables created from KType: $typeParameter")
    }

    override fun getName(): String = typeParameter.name

    override fun getTypeName() = typeParameter.name

    /**
     * Only another TypeVariable can be equal, and it must match both the name and the generic
     * declaration.
     */
    override fun equals(other: Any?): Boolean = when {
        other !is TypeVariable<*> -> false
        else -> typeParameter.name == other.name && genericDeclaration == other.genericDeclaration
    }

    override fun hashCode(): Int = typeParameter.name.hashCode() + genericDeclaration.hashCode()

    override fun toString(): String = typeParameter.name
}
