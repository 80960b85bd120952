/*
 * Collects text in a StringBuilder and indents each line by two spaces per level, adding the
 * indent lazily on the first append of a line rather than in newLine(). incLevel() called mid-line
 * only marks a pending line break, so the next append starts a fresh, deeper-indented line.
 * Settings.describe() relies on this to print a scope name followed by its indented entries.
 */
package com.calnolio.fi_app_integration.dto;

import com.calnolio.base.superjava.EnhancedBySuperJava;

/** A string builder for easy indentation and readable formatting. */
@EnhancedBySuperJava
public final class SweetStringBuilder {
   private final StringBuilder buffer = new StringBuilder();
   private int level;
   private boolean atLineStart = true;
   private boolean pendingNewLine;

   public static SweetStringBuilder of() {
      return new SweetStringBuilder();
   }

   private SweetStringBuilder() {
   }

   /**
    * Example: append("a"), incLevel(), append("b") yields "a\n  b". Called at line start, no extra
    * blank line is added.
    */
   public SweetStringBuilder incLevel() {
      level++;
      if (!atLineStart) {
         pendingNewLine = true;
      }
      return this;
   }

   public SweetStringBuilder decLevel() {
      level--;
      return this;
   }

   public SweetStringBuilder append(boolean b) {
      indent();
      buffer.append(b);
      return this;
   }

   public SweetStringBuilder append(int x) {
      indent();
      buffer.append(x);
      return this;
   }

   public SweetStringBuilder append(long x) {
      indent();
      buffer.append(x);
      return this;
   }

   public SweetStringBuilder append(float x) {
      indent();
      buffer.append(x);
      return this;
   }

   public SweetStringBuilder append(double x) {
      indent();
      buffer.append(x);
      return this;
   }

   public SweetStringBuilder append(char c) {
      indent();
      buffer.append(c);
      return this;
   }

   public SweetStringBuilder append(String s) {
      indent();
      buffer.append(s);
      return this;
   }

   public SweetStringBuilder newLine() {
      buffer.append('\n');
      atLineStart = true;
      pendingNewLine = false;
      return this;
   }

   @Override
   public String toString() {
      return buffer.toString();
   }

   /**
    * The pending break must be written before the indent, or the spaces would land at the end of
    * the previous line.
    */
   private void indent() {
      if (pendingNewLine) {
         buffer.append('\n');
         pendingNewLine = false;
         atLineStart = true;
      }
      if (atLineStart) {
         buffer.append(" ".repeat(level * 2));
         atLineStart = false;
      }
   }
}
