/*
 * Collects key/value pairs into a flat alternating array and builds a HashImmutableMap from them,
 * optionally sorting the pairs first and indexing keys with an open-addressing table of bytes,
 * shorts or ints. The same four fields also back other roles, picked by the constructor: a
 * device-based config check from a Context, a dispatch through a nested MapBuilder, and a
 * SnapshotFilter that keeps a window of at most size children of a query. In filter use, size is
 * the limit, shared marks a reversed view and entries holds the NodeIndex. There, updateFullNode
 * trims a whole snapshot to the window, while updateChild keeps a full window in step one child at
 * a time, and both hand work to the IndexFilter read from the comparator object. Each method casts
 * the fields to the types its matching constructor stored.
 */
package api;

import android.content.Context;

import checks.Checks;
import client.ApiClient;
import collection.KeyIterator;
import com.google.android.gms.internal.ads.ta_2;
import device.DeviceInfo;
import features.ApiFeature;
import filter.ChildSource;
import filter.SnapshotFilter;
import hashing.HashMixer;
import immutable.ComparatorOrder;
import immutable.EntryValueOrder;
import immutable.HashImmutableMap;
import immutable.HashSets;
import immutable.SortOrder;
import indexing.IndexFilter;
import objects.ObjectUtils;
import path.Path;
import snapshot.ChildKey;
import snapshot.ChildrenNode;
import snapshot.EmptyNode;
import snapshot.IndexedSnapshot;
import snapshot.NamedNode;
import snapshot.Node;
import snapshot.NodeIndex;
import tasks.TaskCompleter;
import tracking.ChangeAccumulator;
import util.Asserts;
import view.ChildChange;
import view.QueryOptions;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapBuilder implements SnapshotFilter {
    /**
     * Number of pairs held in builder use; in filter use, the query limit, which is how many
     * children the window keeps.
     */
    public int size;
    /**
     * In builder use, true once the entries array has been handed to a built map, and cleared
     * again when ensureCapacity reallocates; in filter use, true for a reversed view.
     */
    public boolean shared;
    /**
     * Flat key/value array in builder use, with the key at 2i and the value at 2i+1; otherwise the
     * Context, feature array, package string or NodeIndex, depending on the constructor.
     */
    public Object entries;
    /**
     * Sort order for build when non-null; otherwise the id list, the nested MapBuilder, the name,
     * or the object built from the QueryOptions.
     */
    public Object comparator;

    public MapBuilder(int capacity) {
        // Reserves two array slots per expected pair.
        entries = new Object[capacity * 2];
        size = 0;
        shared = false;
    }

    public MapBuilder() {
        size = 0;
    }

    public MapBuilder(Object ignored) {
        shared = true;
        size = 0;
    }

    // Holds a service binding setup: target package, the given name and the bind flags.
    public MapBuilder(String name, boolean flag) {
        entries = "com.google.android.gms";
        comparator = name;
        size = 4225;
        shared = flag;
    }

    public MapBuilder(MapBuilder other, ApiFeature[] features, boolean flag, int key) {
        comparator = other;
        entries = features;
        // shared ends up true only when a feature array is given and flag is set.
        shared = features != null && flag;
        size = key;
    }

    public MapBuilder(Context context) {
        comparator = new ArrayList<>();
        size = 0;
        entries = context.getApplicationContext();
    }

    /**
     * Turns query options into a limit filter: entries gets the index, size the limit, and shared
     * is true when the view is not from the left; throws IllegalArgumentException when no limit is
     * set.
     */
    public MapBuilder(QueryOptions options) {
        comparator = new com.google.firebase.messaging.t(options);
        entries = options.index;
        if (!options.hasLimit()) {
            throw new IllegalArgumentException("Cannot get limit if limit has not been set");
        }
        size = options.getLimit();
        shared = !options.isViewFromLeft();
    }

    /**
     * When a comparator is set, whole pairs are sorted by the order wrapped in EntryValueOrder and
     * written back into the flat array, so each key stays next to its value.
     */
    public final HashImmutableMap build() {
        Object[] array;
        HashImmutableMap fromNodes;

        if (((Comparator<?>) comparator) != null) {
            // A previous build already handed this array to a map, so copying it to exactly size *
            // 2 slots keeps that map out of the re-sort.
            if (shared) {
                entries = Arrays.copyOf((Object[]) entries, size << 1);
            }

            Map.Entry<Object, Object>[] entries = new Map.Entry[size];
            for (int i = 0; i < (size); i++) {
                final Object key = ((Object[])this.entries)[2 * i];
                final Object value = ((Object[])this.entries)[2 * i + 1];
                entries[i] = new AbstractMap.SimpleImmutableEntry<>(key, value);
            }

            Comparator comparator1 = (Comparator) comparator;
            // A SortOrder is used as it is; any other Comparator is wrapped in a ComparatorOrder.
            SortOrder order = comparator1 instanceof SortOrder ? (SortOrder) comparator1 :
                                                                 new ComparatorOrder(comparator1);

            Arrays.sort(entries, 0, size, new EntryValueOrder(order));

            for (int i = 0; i < size; i++) {
                ((Object[]) this.entries)[2 * i] = entries[i].getKey();
                ((Object[]) this.entries)[2 * i + 1] = entries[i].getValue();
            }
        }

        // Marks the array as shared with the map built below, so a later sorted build copies it
        // first.
        this.shared = true;
        array = (Object[]) entries;

        switch (size) {
            case 0:
                fromNodes = HashImmutableMap.EMPTY;
                break;
            case 1:
                Checks.checkEntryNotNull(array[0], array[1]);
                fromNodes = new HashImmutableMap(array, 1, null);
                break;
            default:
                Object obj = null;
                // Checks that size pairs fit in the array, which has two slots per pair.
                Checks.checkPositionIndex(this.size, array.length >> 1);
                // Masking with tableSize - 1 works as a modulo only if chooseTableSize returns a
                // power of two.
                final int tableSize = HashSets.chooseTableSize(this.size);
                final int mask = tableSize - 1;
                if (this.size == 1) {
                    Checks.checkEntryNotNull(array[0], array[1]);
                }
                else if ( tableSize <= 0x80 ) {
                    obj = new byte[tableSize];
                    Arrays.fill((byte[]) obj, (byte) -1);
                    for ( int i2 = 0; i2 < this.size; i2++ ) {
                        final int n3 = i2 * 2;
                        final Object key2 = array[n3];
                        final Object value2 = array[n3 + 1];
                        Checks.checkEntryNotNull(key2, value2);
                        // Linear probing starts at the smeared hash and steps by one with
                        // wraparound until an empty slot takes n3, the key's array position; for
                        // example, tableSize 8 and smeared hash 13 start at slot 5, then try 6, 7
                        // and 0.
                        for ( int k = HashMixer.smear(key2.hashCode()) & mask; ; k = ( k + 1 ) & mask ) {
                            final int i4 = ((byte[])obj)[k] & 0xFF;
                            if (i4 == 255) {
                                ((byte[])obj)[k] = (byte) n3;
                                break;
                            }
                            // An equal key already on the probe path means the key was put twice,
                            // so the build throws the exception made from the key, the value, the
                            // array and the earlier key's position.
                            if (array[i4].equals(key2)) {
                                throw HashImmutableMap.duplicateKeyException(key2, value2, array, i4);
                            }
                        }
                    }
                } else if (tableSize <= 0x8000) {
                    obj = new short[tableSize];
                    Arrays.fill((short[]) obj, (short) -1);
                    for (int i2 = 0; i2 < this.size; i2++) {
                        final int n5 = i2 * 2;
                        final Object key3 = array[n5];
                        final Object value3 = array[n5 + 1];
                        Checks.checkEntryNotNull(key3, value3);
                        for (int l = HashMixer.smear(key3.hashCode()) & mask; ; l = (l + 1) & mask) {
                            final int i5 = ((short[])obj)[l] & 0xFFFF;
                            if (i5 == 65535) {
                                ((short[])obj)[l] = (short) n5;
                                break;
                            }
                            if (array[i5].equals(key3)) {
                                throw HashImmutableMap.duplicateKeyException(key3, value3, array, i5);
                            }
                        }
                    }
                } else {
                    obj = new int[tableSize];
                    Arrays.fill((int[]) obj, -1);

                    for (int i2 = 0; i2 < this.size; i2++) {
                        final int n6 = i2 * 2;
                        final Object key4 = array[n6];
                        final Object value4 = array[n6 + 1];
                        Checks.checkEntryNotNull(key4, value4);
                        for (int m = HashMixer.smear(key4.hashCode()) & mask; ; m = (m + 1) & mask) {
                            final int i6 = ((int[])obj)[m];
                            if (i6 == -1) {
                                ((int[])obj)[m] = n6;
                                break;
                            }
                            if (array[i6].equals(key4)) {
                                throw HashImmutableMap.duplicateKeyException(key4, value4, array, i6);
                            }
                        }
                    }
                }

                fromNodes = new HashImmutableMap(array, this.size, obj);
                break;
        }

        return fromNodes;
    }

    /**
     * Needs an instance from the Context constructor, since it reads entries as the application
     * Context and comparator as a list of ids; the flag passed to ta_2 is true on an emulator,
     * when the hashed device id is in the list, or when shared is set.
     */
    public final ta_2 createConfig() {
        final Context context = (Context) entries;

        boolean intValue = DeviceInfo.isEmulator() || ((List<?>) comparator).contains(DeviceInfo.hashedId(context));

        if (intValue || shared) {
            intValue = true;
        }
        else {
            intValue = false;
        }

        return new ta_2( intValue, this );
    }
    /**
     * Expects comparator to be a MapBuilder, as the four-argument constructor stores it, whose own
     * comparator is a RemoteInvoker, and passes the client and completer on to it.
     */
    public final void dispatch(ApiClient client, TaskCompleter completer) {
        ((RemoteInvoker)((MapBuilder)comparator).comparator).invoke(client, completer);
    }

    /**
     * Makes room for minimumCapacity pairs, which is twice as many slots. For example, length 8
     * with minimumCapacity 5 needs 10 slots, and 8 + 4 + 1 = 13 is enough; length 2 with
     * minimumCapacity 4 needs 8, and 2 + 1 + 1 = 4 falls short, so highestOneBit(7) << 1 = 8 is
     * used.
     */
    public void ensureCapacity(int minimumCapacity) {
        final int arrayCapacity = minimumCapacity << 1;

        if (arrayCapacity > ((Object[]) entries).length) {
            Object[] oldEntries = ((Object[]) entries);
            int entriesLength = ((Object[]) entries).length;

            // Doubling goes negative when minimumCapacity is 2^30 or more.
            if (arrayCapacity < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }

            // Grow by half, or to the next power of two when that is not enough.
            int newCapacity = entriesLength + (entriesLength >> 1) + 1;
            if (newCapacity < arrayCapacity) {
                newCapacity = Integer.highestOneBit(arrayCapacity - 1) << 1;
            }

            // A growth step that overflows falls back to Integer.MAX_VALUE slots.
            entries = Arrays.copyOf((Object[]) oldEntries, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);

            // The new array belongs only to this builder, so later sorting or writing no longer
            // touches a built map.
            this.shared = false;
        }
    }

    @Override
    public final boolean filtersNodes() {
        return true;
    }

    @Override
    public final IndexFilter getIndexedFilter() {
        return (IndexFilter)((com.google.firebase.messaging.t)comparator).F;
    }

    @Override
    public final NodeIndex getIndex() {
        return (NodeIndex)entries;
    }

    @Override
    public final IndexedSnapshot updatePriority(IndexedSnapshot snap, Node priority) {
        return snap;
    }

    /**
     * Appends a pair after the last one; duplicate keys are not caught here but when build hashes
     * them.
     */
    public void put(Object key, Object value) {
        ensureCapacity(size + 1);

        Checks.checkEntryNotNull(key, value);
        ((Object[]) entries)[2 * size + 0] = key;
        ((Object[]) entries)[2 * size + 1] = value;

        size++;
    }

    @Override
    public final IndexedSnapshot updateFullNode(IndexedSnapshot oldSnap, IndexedSnapshot newSnap, ChangeAccumulator accumulator) {
        IndexedSnapshot filtered;

        if (!newSnap.node.isLeaf() && !newSnap.node.isEmpty()) {
            // Starts from a copy with empty priority and empties children on it one by one.
            filtered = new IndexedSnapshot(newSnap.node.withPriority(EmptyNode.INSTANCE), newSnap.index, newSnap.sortedChildren);

            Iterator iterator;
            NamedNode startPost;
            NamedNode endPost;
            int sign;

            // A reversed view walks the children from the end and swaps the two bounds, and sign =
            // -1 flips every comparison, so the same loop tests serve both directions.
            if (shared) {
                // ensureIndexed runs before sortedChildren is read; when that stays NO_INDEX, the
                // node's own reverse order is used, otherwise a KeyIterator over the sorted map's
                // reverse iterator.
                newSnap.ensureIndexed();
                if (ObjectUtils.equal(newSnap.sortedChildren, IndexedSnapshot.NO_INDEX)) {
                    iterator = newSnap.node.reverseIterator();
                } else {
                    iterator = new KeyIterator(0, newSnap.sortedChildren.map.reverseIterator());
                }

                startPost = (NamedNode) ((com.google.firebase.messaging.t) comparator).I;
                endPost = (NamedNode) ((com.google.firebase.messaging.t) comparator).H;
                sign = -1;
            } else {
                iterator = newSnap.iterator();
                startPost = (NamedNode) ((com.google.firebase.messaging.t) comparator).H;
                endPost = (NamedNode) ((com.google.firebase.messaging.t) comparator).I;
                sign = 1;
            }

            boolean foundStart = false;
            int index = 0;

            // Keeps at most size children from the start of the range; all others become empty.
            while (iterator.hasNext()) {
                NamedNode child = (NamedNode) iterator.next();
                // Example with size 2, forward order, and children a to d all within the bounds: a
                // and b are counted and kept, then index is 2, so c and d are emptied; in a
                // reversed view, d and c stay.
                if (!foundStart && ((NodeIndex) entries).compare(startPost, child) * sign <= 0) {
                    foundStart = true;
                }
                if (foundStart && index < this.size && ((NodeIndex) entries).compare(child, endPost) * sign <= 0) {
                    ++index;
                    continue;
                }
                filtered = filtered.withChild(child.name, EmptyNode.INSTANCE);
            }
        } else {
            // Leaf or empty nodes have no children to window, so the result is an empty node under
            // this filter's index.
            filtered = new IndexedSnapshot(EmptyNode.INSTANCE, (NodeIndex) entries);
        }

        ((IndexFilter)((com.google.firebase.messaging.t)comparator).F).updateFullNode(oldSnap, filtered, accumulator);
        return filtered;
    }

    @Override
    public final IndexedSnapshot updateChild(IndexedSnapshot snap, ChildKey childKey, Node child, Path path, ChildSource source, ChangeAccumulator accumulator) {
        IndexedSnapshot result = snap;
        Node newChild;
        // A child that fails q on the comparator object is replaced by an empty node, so it is
        // handled as a removal.
        if (!((com.google.firebase.messaging.t) comparator).q(new NamedNode(childKey, child))) {
            newChild = EmptyNode.INSTANCE;
        } else {
            newChild = child;
        }

        // If nothing differs after that replacement, no changes are recorded and the same snapshot
        // is returned.
        if (snap.node.child(childKey).equals(newChild)) {
            return snap;
        }

        final Node oldNode = snap.node;
        // While the window holds fewer than size children, nothing has to be evicted, so the
        // IndexFilter handles the update.
        if (oldNode.childCount() < this.size) {
            return ((IndexFilter) ((com.google.firebase.messaging.t) comparator).F).updateChild(snap, childKey, newChild, path, source, accumulator);
        }

        // From here the window is full, so a child can join only by pushing the edge child out.
        Asserts.check(oldNode.childCount() == this.size);
        NamedNode newNamed = new NamedNode(childKey, newChild);

        // The edge child: the first one when reversed, else the last one.
        NamedNode edge;
        if (shared) {
            if (oldNode instanceof ChildrenNode) {
                snap.ensureIndexed();
                // Without a separate index, keys order by the node's own children map; otherwise
                // the sorted map's min or max entry is used directly.
                if (ObjectUtils.equal(snap.sortedChildren, IndexedSnapshot.NO_INDEX)) {
                    ChildKey edgeKey = (ChildKey) ((ChildrenNode) oldNode).children.minKey();
                    edge = new NamedNode(edgeKey, oldNode.child(edgeKey));
                } else {
                    edge = (NamedNode) snap.sortedChildren.map.minKey();
                }
            } else {
                edge = null;
            }
        } else if (oldNode instanceof ChildrenNode) {
            snap.ensureIndexed();
            if (ObjectUtils.equal(snap.sortedChildren, IndexedSnapshot.NO_INDEX)) {
                ChildKey edgeKey = (ChildKey) ((ChildrenNode) oldNode).children.maxKey();
                edge = new NamedNode(edgeKey, oldNode.child(edgeKey));
            } else {
                edge = (NamedNode) snap.sortedChildren.map.maxKey();
            }
        } else {
            edge = null;
        }

        boolean inRange = ((com.google.firebase.messaging.t) comparator).q(newNamed);
        ChildKey finalKey;
        Node finalNode;
        // A new child joins only if it is non-empty, passes q and sorts no later than edge in view
        // order; in forward order that means compare(edge, new) >= 0.
        if (!oldNode.hasChild(childKey)) {
            if (newChild.isEmpty() || !inRange) {
                return result;
            }
            Comparator indexOrder = (NodeIndex) entries;
            if ((shared ? indexOrder.compare(newNamed, edge) : indexOrder.compare(edge, newNamed)) < 0) {
                return result;
            }
            // Records change 1 for the evicted edge and then change 2 for the new child; the edge
            // itself is emptied by the final withChild.
            if (accumulator != null) {
                accumulator.record(new ChildChange(1, IndexedSnapshot.from(edge.node), edge.name, null));
                accumulator.record(new ChildChange(2, IndexedSnapshot.from(newChild), childKey, null));
            }
            result = snap.withChild(childKey, newChild);
            finalKey = edge.name;
            finalNode = EmptyNode.INSTANCE;
        } else {
            Node oldChild = oldNode.child(childKey);
            ChildKey nextKey;
            do {
                // Asks source for the children after edge in view order, skipping the changed key
                // and keys already in the window, to find the first candidate outside the window.
                edge = source.childAfter((NodeIndex) entries, edge, shared);
                if (edge == null) {
                    break;
                }
                nextKey = edge.name;
            } while (nextKey.equals(childKey) || oldNode.hasChild(nextKey));

            int compareNext;
            if (edge == null) {
                // With no candidate outside the window, compareNext 1 lets the changed child stay
                // if it is still valid.
                compareNext = 1;
            } else {
                Comparator indexOrder = (NodeIndex) entries;
                compareNext = shared ? indexOrder.compare(newNamed, edge) : indexOrder.compare(edge, newNamed);
            }

            // Example in forward order with size 2, window {a, b} and candidate c: if b's new
            // value still sorts no later than c, b is replaced in place with change 4; if it now
            // sorts after c, b is emptied and c is pulled in.
            if (inRange && !newChild.isEmpty() && compareNext >= 0) {
                if (accumulator != null) {
                    accumulator.record(new ChildChange(4, IndexedSnapshot.from(newChild), childKey, IndexedSnapshot.from(oldChild)));
                }
                return snap.withChild(childKey, newChild);
            }

            if (accumulator != null) {
                accumulator.record(new ChildChange(1, IndexedSnapshot.from(oldChild), childKey, null));
            }
            result = snap.withChild(childKey, EmptyNode.INSTANCE);
            // A candidate that fails q is not pulled in, which leaves the window one short.
            if (edge == null || !((com.google.firebase.messaging.t) comparator).q(edge)) {
                return result;
            }
            if (accumulator != null) {
                accumulator.record(new ChildChange(2, IndexedSnapshot.from(edge.node), edge.name, null));
            }
            finalKey = edge.name;
            finalNode = edge.node;
        }

        // Applies the pending edge update: emptying the evicted edge after an add, or pulling in
        // the candidate after a removal.
        result = result.withChild(finalKey, finalNode);
        return result;
    }
}
