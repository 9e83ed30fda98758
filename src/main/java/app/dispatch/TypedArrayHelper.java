/*
 * Returns the value type of the attribute at an index through TypedArray.getType.
 */
package app.dispatch;

import android.content.res.TypedArray;

public abstract class TypedArrayHelper {
   public static int getElementType(TypedArray array, int index) {
      return array.getType(index);
   }
}
