package com.calnolio.fi_app_integration.dto;

import com.calnolio.base.collection.list.IList;
import com.calnolio.base.collection.list.RList;
import com.calnolio.base.collection.map.IMap;
import com.calnolio.base.collection.map.RMap;
import com.calnolio.base.collection.map.WMap;
import com.calnolio.base.collection.set.ISet;
import com.calnolio.base.collection.set.RSet;
import com.calnolio.base.scotty.BeamId;
import com.calnolio.base.scotty.BeamInfo;
import com.calnolio.base.scotty.Beamable;
import com.calnolio.base.scotty.underthehood.BeamableObjectReader;
import com.calnolio.base.scotty.underthehood.PersistentBeamableObject;
import com.calnolio.base.scotty.underthehood.ValueReader;
import com.calnolio.base.scotty.underthehood.ValueWriter;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.base.superjava.GeneratedBySuperJava;

import java.io.IOException;
import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.function.Supplier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Value class for a tree of generic key-value-pairs with name-scoped overrides.
 *  The name-scopes are nested according to the specified 'delegate' chain.
 *  Parent scopes provide default values that can be overridden in child scopes.
 *
 *  The scopes will be formatted as a hierarchy in toString() and in problem messages
 *  of requirePresent().
 */
@EnhancedBySuperJava
public final class Settings extends PersistentBeamableObject {
   /**
    * Factory 779 and class 4501 must match the case that registers Settings in _ScottysAgent.load.
    */
   public static final BeamInfo<Settings> BEAM_INFO = BeamInfo.of(Settings.class, 779, 4501);

   private final String name;
   @Nullable
   private final Settings delegate;
   private final WMap<String, Object> values;

   /** Number of fields declared by the superclasses; own field indices start after them. */
   @GeneratedBySuperJava
   private static final int superFieldCount = PersistentBeamableObject._txn_staticFieldCount();

   /** Constructs an orphaned Settings scope without delegate. */
   @EnhancedBySuperJava
   public Settings(String name) {
      this.values = WMap.of();
      this.name = name;
      this.delegate = null;
      BEAM_INFO.validate(this);
   }

   /** Constructs a child Settings scope with delegate (may be null). */
   @EnhancedBySuperJava
   public Settings(String name, @Nullable Settings delegate) {
      this.values = WMap.of();
      this.name = name;
      this.delegate = delegate;
      BEAM_INFO.validate(this);
   }

   /** Injects a configured value. The value must be one of:
    * <ul>
    *    <li>the well-known simple types</li>
    *    <li>any beamable</li>
    *    <li>list containing the former</li>
    *    <li>map containing the former</li>
    *    <li>null</li>
    * </ul>
    */
   public void inject(@NotNull String key, @Nullable Object value) {
      // A read-only RList, RMap or RSet is accepted only if it is also the IList, IMap or ISet
      // type. These asserts run only when assertions are enabled.
      assert !(value instanceof RList) || value instanceof IList;
      assert !(value instanceof RMap) || value instanceof IMap;
      assert !(value instanceof RSet) || value instanceof ISet;
      assert isStorable(value);
      // Null is never stored: it removes the key, so lookups fall through to the delegate again.
      if (value != null) {
         values.inject(key, value);
      } else {
         values.absent(key);
      }
   }

   /** Returns the configured value or the provided default. */
   public <T> T getOrDefault(String key, Supplier<T> defaultValue) {
      // Walks the chain from this scope outwards, so the nearest scope that holds a non-null value
      // wins. Example: child has "x" = 1 and parent has "x" = 2, so the result is 1.
      Settings scope = this;
      for (;;) {
         @Nullable Object v = scope.values.getOrNull(key);
         if (v != null) {
            //noinspection unchecked
            return (T) v;
         } else if (scope.delegate == null) {
            // The default is computed only when no scope in the chain has the key.
            return defaultValue.get();
         } else {
            scope = scope.delegate;
         }
      }
   }

   /** Returns the configured value or throws an exception. */
   public <T> T value(String key) {
      // Same lookup order as getOrDefault, but a key missing from the whole chain throws instead.
      Settings scope = this;
      for (;;) {
         @Nullable Object v = scope.values.getOrNull(key);
         if (v != null) {
            //noinspection unchecked
            return (T) v;
         } else if (scope.delegate == null) {
            throw new NoSuchElementException("name " + key + " not found");
         } else {
            scope = scope.delegate;
         }
      }
   }

   @Override
   public String toString() {
      return describe(SweetStringBuilder.of()).toString();
   }

   /** Throws an IllegalStateException if the given key could not be found. */
   void requirePresent(String key, Supplier<String> problemMessage) {
      if (!hasValue(key)) {
         throw new IllegalStateException(problemMessage.get()
               + ": value '" + key + "' not present\n\n" + describe(SweetStringBuilder.of()));
      }
   }

   private boolean hasValue(String key) {
      // Because inject never stores null, containsKey here agrees with the getOrNull lookups in
      // value().
      if (values.containsKey(key)) return true;
      if (delegate != null) return delegate.hasValue(key);
      return false;
   }

   /**
    * Prints this scope first and then each delegate, all at the same level, with the entries
    * sorted by key and indented. Example: "child\n  a: 1\n\nparent\n  b: 2\n".
    */
   private SweetStringBuilder describe(SweetStringBuilder b) {
      b.append(name).incLevel();
      // The incLevel before this line defers a line break, so the first entry starts on its own
      // indented line.
      values.sorted(Comparator.comparing(RMap.Entry::key)).forEach(e -> b.append(e.key() + ": " + e.value()).newLine());
      b.decLevel();
      if (delegate != null) {
         b.newLine();
         delegate.describe(b);
      }
      return b;
   }

   /**
    * Only these value types pass the inject assert; null is allowed so that a key can be removed.
    */
   private boolean isStorable(Object o) {
      return o == null
            || o instanceof String
            || o instanceof Boolean
            || o instanceof Byte
            || o instanceof Integer
            || o instanceof Long
            || o instanceof Double
            || o instanceof Beamable;
   }

   @GeneratedBySuperJava
   public BeamId beamId() {
      return BEAM_INFO.beamId();
   }

   /**
    * Reads name, delegate and values in this order. The order must match $write and the field
    * order registered in _ScottysAgent.
    */
   @GeneratedBySuperJava
   protected Settings(BeamableObjectReader reader) throws IOException {
      super(reader);
      ValueReader valueReader = reader.position("name");
      name = valueReader.readString();
      delegate = (Settings) valueReader.readNullable(r -> r.readBeamable(Settings.class));
      // Keys are read as strings and values as any type, mirroring the two writers in $write.
      values = valueReader.readBeamable(WMap.class, ValueReader::readString, ValueReader::readAny);
      reader.validate(this, BEAM_INFO);
   }

   @GeneratedBySuperJava
   protected static void $write(Settings settings, ValueWriter writer) throws IOException {
      writer.writeString(settings.name).writeBeamable(settings.delegate)
            .writeBeamable(settings.values,
                  (w, v) -> w.writeString((String) v), ValueWriter::writeAny);
   }

   @Override
   @GeneratedBySuperJava
   public Object _getFieldValue(int i) {
      // Indices below superFieldCount belong to the superclass. Own fields follow in declaration
      // order: name, delegate, values.
      if (i < superFieldCount) {
         return super._getFieldValue(i);
      }
      switch (i - superFieldCount) {
         case 0:
            return name;
         case 1:
            return delegate;
         case 2:
            return values;
         default:
            throw new IllegalStateException("Error in SuperJava Objectbase component. Unreachable code");
      }
   }

   @Override
   @GeneratedBySuperJava
   public void _setFieldValue(int i, Object o) {
      if (i < superFieldCount) {
         super._setFieldValue(i, o);
         return;
      }
      // All own fields are final, so every own index rejects writes.
      switch (i - superFieldCount) {
         case 0:
            throw new IllegalStateException("can't change final field 'name'");
         case 1:
            throw new IllegalStateException("can't change final field 'delegate'");
         case 2:
            throw new IllegalStateException("can't change final field 'values'");
         default:
            throw new IllegalStateException("Error in SuperJava Objectbase component. Unreachable code");
      }
   }
}
