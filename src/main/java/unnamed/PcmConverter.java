/*
 * Converts sample buffers from one encoding to another, with the mode byte choosing the target:
 * mode 0 produces 4-byte floats and any other mode produces 2-byte integers written low byte
 * first. a checks the input's encoding c with AudioUtil.isSupportedEncoding, throws
 * UnhandledFormatException when it fails, and otherwise reports the target encoding, 4 or 2. h
 * reads the encoding from this.b.c and picks a per-encoding loop that walks the input from its
 * position to its limit, writing converted samples into the buffer returned by l. After
 * converting, h moves the input position to its limit so the input reads as fully consumed, and
 * flips the output so the written bytes can be read from the start. The casts to Buffer call the
 * Buffer signatures of position and flip.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmConverter extends aw {
	/**
	 * 0 selects float output in both a and h; every other value selects the 2-byte integer path.
	 */
	public final byte mode;

	public PcmConverter(byte mode) {
		this.mode = mode;
	}

	// Scales a signed 32-bit sample into [-1, 1] and writes it as float bits.
	public static void putScaledFloat(int i, ByteBuffer byteBuffer) {
		// Worked example: 1 << 30 gives about 0.5f and Integer.MIN_VALUE about -1.0f; narrower
		// samples are shifted into the top bits before this call so they share this scale.
		float value = (float) (i * 4.656612875245797E-10d);
		byteBuffer.putInt(Float.isNaN(value) ? 0 : Float.floatToIntBits(value));
	}

	@Override
	public final mp a(mp audioFormat) throws UnhandledFormatException {
		// If the input already has the mode's target encoding, the shared mp.e is returned;
		// otherwise a new mp keeps the input's a and b and sets c to the target.
		switch (this.mode) {
			case 0:
				int encoding = audioFormat.c;
				if (!AudioUtil.isSupportedEncoding(encoding)) {
					throw new UnhandledFormatException(audioFormat);
				} else if (encoding != 4) {
					return new mp(audioFormat.a, audioFormat.b, 4);
				} else {
					return mp.e;
				}
			default:
				int sourceEncoding = audioFormat.c;
				if (!AudioUtil.isSupportedEncoding(sourceEncoding)) {
					throw new UnhandledFormatException(audioFormat);
				} else if (sourceEncoding != 2) {
					return new mp(audioFormat.a, audioFormat.b, 2);
				} else {
					return mp.e;
				}
		}
	}

	@Override
	public final void h(ByteBuffer byteBuffer) {
		int outputSize;
		ByteBuffer output;
		switch (this.mode) {
			case 0:
				// size is the readable byte count; each branch passes l the number of bytes its
				// loop writes, at 4 bytes per output sample.
				int position = byteBuffer.position();
				int limit = byteBuffer.limit();
				int size = limit - position;
				int encoding = this.b.c;
				if (encoding != 2) {
					if (encoding != 3) {
						if (encoding != 21) {
							if (encoding != 22) {
								if (encoding != 268435456) {
									if (encoding != 1342177280) {
										if (encoding != 1610612736) {
											if (encoding != 1879048192) {
												if (encoding != 1895825408) {
													if (encoding != 1912602624) {
														// Encodings not listed, including 4, end here and
														// return before the input position is moved.
														gq1.k();
														return;
													} else {
														// Each 8-byte value is read as a long,
														// byte-reversed, decoded as a double and narrowed to
														// float, so 16 input bytes give 8 output bytes,
														// hence size / 2.
														ByteBuffer swappedDoubles = l(size / 2);
														while (position < limit) {
															swappedDoubles.putFloat((float) Double.longBitsToDouble(Long.reverseBytes(byteBuffer.getLong(position))));
															position += 8;
														}
														output = swappedDoubles;
													}
												} else {
													// Byte-reversed 4-byte floats map one to one, so the
													// output size equals size.
													ByteBuffer swappedFloats = l(size);
													while (position < limit) {
														swappedFloats.putFloat(Float.intBitsToFloat(Integer.reverseBytes(byteBuffer.getInt(position))));
														position += 4;
													}
													output = swappedFloats;
												}
											} else {
												// 8-byte doubles in buffer order are narrowed to
												// float; the output is half the input.
												ByteBuffer doubles = l(size / 2);
												while (position < limit) {
													doubles.putFloat((float) byteBuffer.getDouble(position));
													position += 8;
												}
												output = doubles;
											}
										} else {
											// Byte-reversed 32-bit integers are scaled directly,
											// keeping the same byte count.
											ByteBuffer swappedInt32 = l(size);
											while (position < limit) {
												putScaledFloat(Integer.reverseBytes(byteBuffer.getInt(position)), swappedInt32);
												position += 4;
											}
											output = swappedInt32;
										}
									} else {
										// The three bytes go to InitCallback.bytesToInt in buffer
										// order with a zero byte last, while the encoding 21
										// branch passes them in reverse order; 9 input bytes give
										// 3 floats, or 12 bytes.
										ByteBuffer swappedInt24 = l((size / 3) * 4);
										while (position < limit) {
											putScaledFloat(InitCallback.bytesToInt(byteBuffer.get(position), byteBuffer.get(position + 1), byteBuffer.get(position + 2), (byte) 0), swappedInt24);
											position += 3;
										}
										output = swappedInt24;
									}
								} else {
									// Short.reverseBytes restores each 2-byte sample, and << 16
									// moves it into the top half of the int that putScaledFloat
									// expects; 2 bytes become 4, hence size * 2.
									ByteBuffer swappedInt16 = l(size * 2);
									while (position < limit) {
										putScaledFloat(Short.reverseBytes(byteBuffer.getShort(position)) << 16, swappedInt16);
										position += 2;
									}
									output = swappedInt16;
								}
							} else {
								// 32-bit integers in buffer order need no shift before scaling.
								ByteBuffer int32 = l(size);
								while (position < limit) {
									putScaledFloat(byteBuffer.getInt(position), int32);
									position += 4;
								}
								output = int32;
							}
						} else {
							ByteBuffer int24 = l((size / 3) * 4);
							while (position < limit) {
								putScaledFloat(InitCallback.bytesToInt(byteBuffer.get(position + 2), byteBuffer.get(position + 1), byteBuffer.get(position), (byte) 0), int24);
								position += 3;
							}
							output = int24;
						}
					} else {
						// Subtracting 128 centres each unsigned byte on zero and << 24 moves it to
						// the top byte, so 0 gives about -1.0 and 255 about 0.99; each byte
						// becomes 4.
						ByteBuffer int8 = l(size * 4);
						while (position < limit) {
							putScaledFloat(((byteBuffer.get(position) & 255) - 128) << 24, int8);
							position++;
						}
						output = int8;
					}
				} else {
					// 2-byte samples in buffer order are shifted into the top half of an int, so
					// 0x4000 becomes 1 << 30, about 0.5.
					ByteBuffer int16 = l(size * 2);
					while (position < limit) {
						putScaledFloat(byteBuffer.getShort(position) << 16, int16);
						position += 2;
					}
					output = int16;
				}
				((Buffer) byteBuffer).position(byteBuffer.limit());
				((Buffer) output).flip();
				return;
			default:
				// The first pass computes outputSize at 2 bytes per sample: 1-byte input doubles,
				// 3-byte input keeps 2 of every 3, 4-byte input halves and 8-byte input quarters;
				// encoding 268435456 keeps the starting inputSize because its samples are already
				// 2 bytes.
				int readPosition = byteBuffer.position();
				int readLimit = byteBuffer.limit();
				int inputSize = readLimit - readPosition;
				int inputEncoding = this.b.c;
				outputSize = inputSize;
				if (inputEncoding != 3) {
					if (inputEncoding != 4) {
						if (inputEncoding != 21) {
							if (inputEncoding == 22) {
								outputSize = inputSize / 2;
							} else if (inputEncoding != 268435456) {
								if (inputEncoding != 1342177280) {
									if (inputEncoding != 1610612736) {
										if (inputEncoding != 1879048192) {
											if (inputEncoding == 1895825408) {
												outputSize = inputSize / 2;
											} else if (inputEncoding != 1912602624) {
												// Encodings not listed, including 2, return here
												// before l is called or the input is moved.
												gq1.k();
												return;
											} else {
												outputSize = inputSize / 4;
											}
										} else {
											outputSize = inputSize / 4;
										}
									} else {
										outputSize = inputSize / 2;
									}
								} else {
									outputSize = (inputSize / 3) * 2;
								}
							}
						} else {
							outputSize = (inputSize / 3) * 2;
						}
					} else {
						outputSize = inputSize / 2;
					}
				} else {
					outputSize = inputSize * 2;
				}
				ByteBuffer pcm16 = l(outputSize);
				// The second pass repeats the same dispatch and writes each sample as two bytes,
				// low byte first.
				int sourceEncoding = this.b.c;
				if (sourceEncoding != 3) {
					if (sourceEncoding != 4) {
						if (sourceEncoding != 21) {
							if (sourceEncoding != 22) {
								if (sourceEncoding != 268435456) {
									if (sourceEncoding != 1342177280) {
										if (sourceEncoding != 1610612736) {
											if (sourceEncoding != 1879048192) {
												if (sourceEncoding != 1895825408) {
													if (sourceEncoding != 1912602624) {
														gq1.k();
														return;
													}
													while (readPosition < readLimit) {
														// Each double is byte-reversed, clamped to [-1, 1]
														// and scaled by 32767, so 1.0 gives 32767 and -1.0
														// gives -32767, never -32768.
														short sample = (short) ((int) (Math.max(-1.0d, Math.min(Double.longBitsToDouble(Long.reverseBytes(byteBuffer.getLong(readPosition))), 1.0d)) * 32767.0d));
														pcm16.put((byte) (sample & 255));
														pcm16.put((byte) ((sample >> 8) & 255));
														readPosition += 8;
													}
												} else {
													while (readPosition < readLimit) {
														// Same clamp-and-scale as the float branch, applied
														// after reversing the bytes of each 4-byte value.
														short sample = (short) ((int) (AudioUtil.clamp(Float.intBitsToFloat(Integer.reverseBytes(byteBuffer.getInt(readPosition))), -1.0f, 1.0f) * 32767.0f));
														pcm16.put((byte) (sample & 255));
														pcm16.put((byte) ((sample >> 8) & 255));
														readPosition += 4;
													}
												}
											} else {
												while (readPosition < readLimit) {
													short sample = (short) ((int) (Math.max(-1.0d, Math.min(byteBuffer.getDouble(readPosition), 1.0d)) * 32767.0d));
													pcm16.put((byte) (sample & 255));
													pcm16.put((byte) ((sample >> 8) & 255));
													readPosition += 8;
												}
											}
										} else {
											while (readPosition < readLimit) {
												// Keeps bytes 1 and 0 of each 4-byte sample, in that
												// order, and drops bytes 2 and 3.
												pcm16.put(byteBuffer.get(readPosition + 1));
												pcm16.put(byteBuffer.get(readPosition));
												readPosition += 4;
											}
										}
									} else {
										while (readPosition < readLimit) {
											// Keeps bytes 1 and 0 of each 3-byte sample and drops
											// byte 2.
											pcm16.put(byteBuffer.get(readPosition + 1));
											pcm16.put(byteBuffer.get(readPosition));
											readPosition += 3;
										}
									}
								} else {
									while (readPosition < readLimit) {
										// Swaps the two bytes of each pair.
										pcm16.put(byteBuffer.get(readPosition + 1));
										pcm16.put(byteBuffer.get(readPosition));
										readPosition += 2;
									}
								}
							} else {
								while (readPosition < readLimit) {
									// Keeps bytes 2 and 3 of each 4-byte sample in buffer order
									// and drops the two lower-addressed bytes.
									pcm16.put(byteBuffer.get(readPosition + 2));
									pcm16.put(byteBuffer.get(readPosition + 3));
									readPosition += 4;
								}
							}
						} else {
							while (readPosition < readLimit) {
								// Keeps bytes 1 and 2 of each 3-byte sample and drops byte 0.
								pcm16.put(byteBuffer.get(readPosition + 1));
								pcm16.put(byteBuffer.get(readPosition + 2));
								readPosition += 3;
							}
						}
					} else {
						while (readPosition < readLimit) {
							// Worked example: 0.5f clamps to 0.5 and scales to 16383 (0x3FFF),
							// which is written as 0xFF and then 0x3F.
							short sample = (short) ((int) (AudioUtil.clamp(byteBuffer.getFloat(readPosition), -1.0f, 1.0f) * 32767.0f));
							pcm16.put((byte) (sample & 255));
							pcm16.put((byte) ((sample >> 8) & 255));
							readPosition += 4;
						}
					}
				} else {
					while (readPosition < readLimit) {
						// The zero byte is written first and the recentred byte second, so 0x80
						// becomes sample 0 and 0xFF becomes 0x7F00.
						pcm16.put((byte) 0);
						pcm16.put((byte) (((byteBuffer.get(readPosition) & 255) - 128) & 255));
						readPosition++;
					}
				}
				((Buffer) byteBuffer).position(byteBuffer.limit());
				((Buffer) pcm16).flip();
				return;
		}
	}
}
