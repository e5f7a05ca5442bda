/*
 * Declares abstract methods named by single letters, most of them taking or returning a float.
 * Others take an Outline with a size, a canvas, a colour-like value, bounds or a position with a
 * size, or return a Matrix. Only l has a default body, which returns true; implementers supply the
 * rest, alongside the shared BitmapDecoder.DEFAULT constant.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface mc2 {
   BitmapDecoder a = BitmapDecoder.DEFAULT;

   default boolean l() {
      return true;
   }

   float A();

   void B(float value);

   void C(float value);

   void D(Outline outline, long size);

   void E(DrawCanvas canvas);

   void F(float value);

   void G(long value);

   float H();

   float I();

   float J();

   void K(int value);

   void L(float value);

   float M();

   float N();

   void a(float value);

   float b();

   void c(ka1 density, CoroutineContext2 direction, DrawBlock block, DrawOptions options);

   void d(float value);

   void e(int value);

   void f();

   int g();

   oz h();

   void i(int x, int y, long size);

   float j();

   void k(oz value);

   float m();

   long n();

   void o(int left, int top, int right, int bottom);

   long p();

   void q(long value);

   void r(float value);

   float s();

   void t(boolean value);

   void u(long value);

   Matrix v();

   void w(float value);

   void x(float value);

   int y();

   void z(float value);
}
